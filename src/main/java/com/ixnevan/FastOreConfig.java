package com.ixnevan;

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

import net.fabricmc.loader.api.FabricLoader;

/**
 * Настройки FastOre. Файл config/fastore.json создается с значениями по умолчанию
 * при первом запуске.
 */
public class FastOreConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /** Главный переключатель мода. */
    public boolean enabled = true;
    /** Максимум блоков, добываемых за один раз (включая первый). */
    public int maxBlocks = 64;
    /** Радиус поиска жилы относительно исходного блока, в блоках (куб). */
    public int maxDistance = 32;
    /** Искать жилу и по диагоналям (иначе только по всем шести сторонам) */
    public boolean diagonalSearch = true;
    /** Добыча жилы доступна только с киркой в руке. */
    public boolean requirePickaxe = true;
    /** Добывать жилу можно только инструментом, подходящим для блока. */
    public boolean requireCorrectTool = true;
    /** Красться, чтобы ломать блок в одиночку (без добычи жилы). */
    public boolean sneakToDisable = true;
    /** Работает ли добыча жилы в творческом режиме. */
    public boolean enabledInCreative = false;

    /** Не тратить последнюю единицу прочности (кирка не ломается целиком). */
    public boolean keepLastDurabilityPoint = true;
    /** Если true, блоки с именем на _ore/_ores считаются рудой, а блоки с одинаковым именем без приставки породы (deepslate_ и т.п.) - одной жилой. */
    public boolean matchOreByName = true;

    /** Дополнительные блоки, всегда добываемые как руда. */
    public List<String> extraOres = new ArrayList<>(List.of(
            "minecraft:ancient_debris",
            "minecraft:gilded_blackstone"
    ));
    /** Блоки, никогда не добываемые VeinMiner-ом, даже если они считаются рудой. */
    public List<String> blacklist = new ArrayList<>();

    /**
     * Falls back to defaults when the file is absent, empty or unreadable, then clamps and always
     * rewrites the file.
     */
    public static FastOreConfig load() {
        Path path = FabricLoader.getInstance().getConfigDir().resolve(FastOre.MOD_ID + ".json");

        FastOreConfig config = new FastOreConfig();
        if (Files.exists(path)) {
            try (Reader reader = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
                FastOreConfig loaded = GSON.fromJson(reader, FastOreConfig.class);
                // Gson returns null for an empty file, so the defaults are kept. Fields absent
                // from the JSON keep their initialiser values.
                if (loaded != null) config = loaded;
            } catch (Exception e) {
                // Any read or parse failure leaves the defaults in place, and the save below then
                // overwrites the bad file with those defaults.
                FastOre.LOGGER.error("Не удалось прочитать {}, используются настройки по умолчанию", path, e);
            }
        }

        // Подчищаем значения и (пере)записываем файл, чтобы появились новые поля.
        config.clamp();
        config.save(path);
        return config;
    }

    /**
     * Ranges after load: maxBlocks 1..4096 and maxDistance 1..128, so 0 becomes 1 and 10000
     * becomes 4096. Lists set to null in the JSON become empty, which lets VeinMiner call
     * contains() without a null check.
     */
    private void clamp() {
        maxBlocks = Math.max(1, Math.min(maxBlocks, 4096));
        maxDistance = Math.max(1, Math.min(maxDistance, 128));
        if (extraOres == null) extraOres = new ArrayList<>();
        if (blacklist == null) blacklist = new ArrayList<>();
    }

    /**
     * A write failure is only logged. The in-memory config stays in use either way.
     */
    private void save(Path path) {
        try {
            Files.createDirectories(path.getParent());
            try (Writer writer = Files.newBufferedWriter(path, StandardCharsets.UTF_8)) {
                GSON.toJson(this, writer);
            }
        } catch (IOException e) {
            FastOre.LOGGER.error("Не удалось сохранить {}", path, e);
        }
    }
}
