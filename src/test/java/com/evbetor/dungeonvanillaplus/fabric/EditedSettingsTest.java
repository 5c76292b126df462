/*
 * Writes a settings file before starting the mod through the host: zombie dungeons disabled,
 * spider spacing 40 and separation 20, and creeper spacing "abc", which is not a number. The test
 * then checks each of the twelve structures' settings and its generation on one chunk.
 */
package com.evbetor.dungeonvanillaplus.fabric;

import static org.junit.jupiter.api.Assertions.assertEquals;

import example.Host;
import java.nio.file.Files;
import java.util.Set;
import net.minecraft.class_2794;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The mod started by the host after the settings file was edited. */
class EditedSettingsTest {
    @BeforeAll
    static void start() throws Exception {
        Files.createDirectories(StartTest.SETTINGS.getParent());
        Files.writeString(StartTest.SETTINGS, "boolean.enable.dungeon_zombie=false\nint.spacing.dungeon_spider=40\n"
                + "int.seperation.dungeon_spider=20\nint.spacing.dungeon_creeper=abc\n");
        Host.start();
    }

    @Test
    void disablesZombiesAndReadsSpacingAndSeparation() {
        for (int i = 0; i < 12; i++) {
            boolean zombie = i < 3;
            boolean spider = i >= 3 && i < 6;
            // Disabled zombie structures are registered under a "disabled_" prefix, so i 0 expects
            // "disabled_dungeon_zombie_x1".
            String id = (zombie ? "disabled_" : "") + StartTest.id(i);
            assertEquals(StartTest.described(id, spider ? 40 : 100, spider ? 20 : 50, i), Host.describe(StartTest.key(i)));
            // Disabled structures yield no generator. Every other structure puts its piece at 32
            // 35 48: the corner of chunk (2, 3) is x 32, z 48, and 35 is half the terrain height
            // of 70.
            assertEquals(zombie ? "nothing" : "piece dungeonvanilla:" + id + " at 32 35 48",
                    Host.generate(StartTest.key(i), new class_2794(70, Set.of()), StartTest.CHUNK));
        }
    }
}
