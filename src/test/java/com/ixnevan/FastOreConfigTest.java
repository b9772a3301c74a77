/*
 * Checks that FastOreConfig.load reads fastore.json from the loader's config directory, writes the
 * defaults back when the file is gone, empty or not JSON, and clamps numbers that are out of range
 * and replaces null lists before it rewrites the file. GameTest has started the mods before each
 * test.
 */
package com.ixnevan;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import org.junit.jupiter.api.Test;

class FastOreConfigTest extends GameTest {
    private final Path file = FabricLoader.getInstance().getConfigDir().resolve("fastore.json");

    @Test
    void firstStartWritesTheDefaults() throws IOException {
        // Files.delete throws when there is no file, so this test relies on the file being there
        // once the mods have started.
        Files.delete(file);
        assertEquals(64, FastOreConfig.load().maxBlocks);
        assertTrue(Files.readString(file).contains("\"maxDistance\": 32"));
    }

    @Test
    void outOfRangeValuesAndNullListsAreClampedAndRewritten() throws IOException {
        Files.writeString(file, "{\"maxBlocks\": 10000, \"maxDistance\": 0, \"extraOres\": null, \"blacklist\": null}");
        FastOreConfig config = FastOreConfig.load();
        // The 10000 is clamped down to 4096, and the 0 goes up to 1.
        assertEquals(List.of(4096, 1), List.of(config.maxBlocks, config.maxDistance));
        assertTrue(config.extraOres.isEmpty() && config.blacklist.isEmpty());
        assertTrue(Files.readString(file).contains("\"maxBlocks\": 4096"));
    }

    @Test
    void anEmptyOrUnreadableFileGivesTheDefaults() throws IOException {
        for (String text : List.of("", "{not json")) {
            Files.writeString(file, text);
            assertEquals(2, FastOreConfig.load().extraOres.size());
            assertTrue(Files.readString(file).contains("\"maxBlocks\": 64"));
        }
    }
}
