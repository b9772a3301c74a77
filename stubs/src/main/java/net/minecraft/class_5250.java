// Stand-in for Minecraft's MutableText (the game can't be had here): a translation key, read through the mods' en_us.json.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;

public class class_5250 implements class_2561 {
    private static Map<String, String> translations;

    private final String key;
    private class_124 formatting;

    class_5250(String key) {
        this.key = key;
    }

    public class_5250 method_27692(class_124 formatting) {
        this.formatting = formatting;
        return this;
    }

    @Override
    public class_124 formatting() {
        return formatting;
    }

    /** The translation, or the key itself when no loaded mod has one. */
    @Override
    public String getString() {
        return translations().getOrDefault(key, key);
    }

    /**
     * Only mods' en_us.json files are read, once, unlike Minecraft, which loads the chosen
     * language and reloads it with resource packs.
     */
    private static synchronized Map<String, String> translations() {
        if (translations == null) {
            translations = new HashMap<>();
            for (JsonObject mod : FabricLoader.mods()) {
                URL lang = class_5250.class.getClassLoader()
                        .getResource("assets/" + mod.get("id").getAsString() + "/lang/en_us.json");
                if (lang == null) continue;
                try (Reader reader = new InputStreamReader(lang.openStream(), StandardCharsets.UTF_8)) {
                    JsonParser.parseReader(reader).getAsJsonObject().entrySet()
                            .forEach(e -> translations.put(e.getKey(), e.getValue().getAsString()));
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        }
        return translations;
    }
}
