package com.ixnevan.client;

import com.ixnevan.FastOre;
import com.ixnevan.OreType;
import com.ixnevan.SettingsPayload;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.loader.api.FabricLoader;

/**
 * The player's local FastOre preferences.
 * <p>
 * Stored as a plain JSON file in the player's own config directory and pushed to the server
 * whenever they change.
 */
public final class ClientSettings {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path PATH = FabricLoader.getInstance().getConfigDir().resolve("fastore-client.json");

    /**
     * Replaced as a whole by load(); the toggles change this object in place.
     */
    private static Data data = new Data();

    private ClientSettings() {
    }

    private static class Data {
        boolean enabled = true;
        List<String> disabledOres = new ArrayList<>();
    }

    /** Reads the file, keeping the defaults when it is missing or unreadable. */
    public static void load() {
        // With no file the defaults stay, and nothing is written until the first toggle.
        if (Files.exists(PATH)) {
            try (Reader reader = Files.newBufferedReader(PATH, StandardCharsets.UTF_8)) {
                Data loaded = GSON.fromJson(reader, Data.class);
                // Gson yields null for an empty file, so the defaults are kept then.
                if (loaded != null) {
                    data = loaded;
                    // An explicit null in the file leaves the list null. Every contains, remove
                    // and add call needs it non-null.
                    if (data.disabledOres == null) {
                        data.disabledOres = new ArrayList<>();
                    }
                }
            } catch (Exception e) {
                FastOre.LOGGER.error("Could not read {}, falling back to defaults", PATH, e);
            }
        }
    }

    public static boolean enabled() {
        return data.enabled;
    }

    /** Whether {@code ore} is enabled and the master switch is on. */
    public static boolean isOreActive(OreType ore) {
        return data.enabled && !data.disabledOres.contains(ore.key());
    }

    /** The plain per-ore checkbox, independent of the master switch (what a row's tooltip shows). */
    public static boolean isOreEnabled(OreType ore) {
        return !data.disabledOres.contains(ore.key());
    }

    public static void toggleEnabled() {
        data.enabled = !data.enabled;
        saveAndSync();
    }

    public static void toggleOre(OreType ore) {
        // remove returns false only when the key was absent, so one call flips membership. If the
        // file lists a key twice, one toggle removes only one copy.
        if (!data.disabledOres.remove(ore.key())) {
            data.disabledOres.add(ore.key());
        }
        saveAndSync();
    }

    /**
     * Pushes the current choice to the server. No-op when the settings payload cannot be sent.
     */
    public static void sync() {
        // When this is false, the change reaches the server only through the sync on the next
        // join.
        if (ClientPlayNetworking.canSend(SettingsPayload.ID)) {
            ClientPlayNetworking.send(new SettingsPayload(data.enabled, List.copyOf(data.disabledOres)));
        }
    }

    private static void saveAndSync() {
        // Saved first, so the file holds the choice even when nothing can be sent.
        save();
        sync();
    }

    private static void save() {
        try {
            Files.createDirectories(PATH.getParent());
            try (Writer writer = Files.newBufferedWriter(PATH, StandardCharsets.UTF_8)) {
                GSON.toJson(data, writer);
            }
        } catch (IOException e) {
            FastOre.LOGGER.error("Could not save {}", PATH, e);
        }
    }
}
