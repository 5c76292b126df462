/*
 * Deletes the settings file and starts the mod through the host once for the class, so the mod
 * sees no saved settings. The test then checks that twelve configured structures were registered
 * in the expected order with their default placement, and that the mod wrote a settings file of
 * twelve defaults. It also checks where each structure's first piece is generated on one chunk,
 * with and without water. Its helpers build the expected names and descriptions, and the
 * edited-settings test reuses them.
 */
package com.evbetor.dungeonvanillaplus.fabric;

import static org.junit.jupiter.api.Assertions.assertEquals;

import example.Host;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Properties;
import java.util.Set;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.minecraft.class_1923;
import net.minecraft.class_2794;
import net.minecraft.class_5312;
import net.minecraft.class_5321;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The mod started by the host with default settings: no settings file before the start. */
class StartTest {
    /**
     * This path matches the properties file the configuration stub uses for mod id
     * "dungeonvanilla".
     */
    static final Path SETTINGS = Path.of("config", "dungeonvanilla.properties");
    static final String[] MOBS = {"zombie", "spider", "creeper", "skeleton"};
    static final int[] SALTS = {399_117_345, 239_117_345, 139_117_345, 319_117_345, 229_117_345, 129_117_345,
            339_117_345, 249_117_345, 119_117_345, 311_117_345, 212_117_345, 113_117_345};
    /**
     * The corner block of chunk (2, 3) is at x 32, z 48, which is where the generated pieces are
     * expected.
     */
    static final class_1923 CHUNK = new class_1923(2, 3);

    @BeforeAll
    static void start() throws Exception {
        // Removing the file makes the mod start from defaults and write them out.
        Files.deleteIfExists(SETTINGS);
        Host.start();
    }

    /** The i-th structure in Main's order, such as dungeon_zombie_x1. */
    static String id(int i) {
        // i / 3 picks the mob and i % 3 the size. For example, i 5 gives spider and x8, so the
        // result is "dungeon_spider_x8".
        return "dungeon_" + MOBS[i / 3] + "_x" + new int[]{1, 4, 8}[i % 3];
    }

    static class_5321<class_5312<?, ?>> key(int i) {
        // Keys are returned in the order the mod added them to the biome modifications stub.
        return BiomeModifications.STRUCTURES.get(i);
    }

    static String described(String id, int spacing, int separation, int i) {
        // The text must match Host.describe's format exactly, field by field.
        return "dungeonvanilla:" + id + " spacing " + spacing + " separation " + separation + " salt " + SALTS[i]
                + " step field_13172 superflat true";
    }

    @Test
    void registersTwelveStructuresAndWritesDefaults() throws Exception {
        assertEquals(12, BiomeModifications.STRUCTURES.size());
        assertEquals(12, Arrays.stream(SALTS).distinct().count());
        for (int i = 0; i < 12; i++) {
            assertEquals("dungeonvanilla:configured_" + id(i), key(i).value().toString());
            assertEquals(described(id(i), 100, 50, i), Host.describe(key(i)));
        }
        Properties settings = new Properties();
        try (Reader reader = Files.newBufferedReader(SETTINGS)) {
            settings.load(reader);
        }
        // Twelve entries means four mobs with three keys each: enable, spacing and seperation.
        assertEquals(12, settings.size());
        for (String mob : MOBS) {
            assertEquals("true", settings.getProperty("boolean.enable.dungeon_" + mob));
            assertEquals("100", settings.getProperty("int.spacing.dungeon_" + mob));
            assertEquals("50", settings.getProperty("int.seperation.dungeon_" + mob));
        }
    }

    @Test
    void generatesAtHalfTheTerrainHeightUnlessWater() {
        for (int i = 0; i < 12; i++) {
            assertEquals("piece dungeonvanilla:" + id(i) + " at 32 35 48", Host.generate(key(i), new class_2794(70, Set.of()), CHUNK));
            // With water at y 35, the expected height, no generator is created and the result is
            // "nothing".
            assertEquals("nothing", Host.generate(key(i), new class_2794(70, Set.of(35)), CHUNK));
        }
    }
}
