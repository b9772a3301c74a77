package com.ixnevan;

import com.ixnevan.client.ClientSettings;
import example.Example;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeEach;

/**
 * Starts the mods once from fabric.mod.json, as the loader does. Each test gets the default server
 * config and client preferences, a new world and a player holding an iron pickaxe.
 */
public abstract class GameTest {
    protected static final Path CLIENT_FILE = FabricLoader.getInstance().getConfigDir().resolve("fastore-client.json");
    private static final List<class_2338> BROKEN = new ArrayList<>();
    private static boolean started;

    protected class_3218 world;
    protected class_3222 player;

    @BeforeEach
    void startGame() throws Exception {
        if (!started) {
            started = true;
            PlayerBlockBreakEvents.AFTER.register((world, player, pos, state, blockEntity) -> BROKEN.add(pos));
            Example.startMods();
        }
        for (Field field : FastOreConfig.class.getFields()) {
            field.set(FastOre.config(), field.get(new FastOreConfig()));
        }
        Files.writeString(CLIENT_FILE, "{}");
        ClientSettings.load();
        world = new class_3218(new MinecraftServer() {
        });
        player = new class_3222(world);
        player.mainHand = new class_1799(Example.IRON_PICKAXE);
    }

    /** Breaks the block at pos as the player does; returns how many blocks went in all. */
    protected int mine(class_2338 pos) {
        BROKEN.clear();
        player.field_13974.method_14266(pos);
        return BROKEN.size();
    }
}
