/*
 * Defines twelve dungeon structures, three sizes for each of four mob kinds, and registers them
 * with the game when the mod initializes. Each mob has three settings, an enable flag, a spacing
 * and a seperation, declared as Props and registered with Configuration in the static block. That
 * block then builds every structure, its identifier and a configured instance, all before
 * onInitialize runs. onInitialize reads the spacing and seperation numbers and passes each
 * structure through registry, which registers it with Fabric's structure builder, registers the
 * configured instance and adds it to Overworld biomes. A disabled mob still has its three
 * structures registered, only under identifiers starting with disabled_.
 */
package com.evbetor.dungeonvanillaplus.fabric;

import com.command_block.libraryferret.conf.Configuration;
import com.command_block.libraryferret.conf.Props;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.structure.v1.FabricStructureBuilder;
import net.minecraft.class_2378;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_3195;
import net.minecraft.class_3812;
import net.minecraft.class_3815;
import net.minecraft.class_5312;
import net.minecraft.class_5314;
import net.minecraft.class_5321;
import net.minecraft.class_5458;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * As a ModInitializer, Fabric calls onInitialize as the mod's entry point, and class loading has
 * already filled every static field below by then.
 */
public class Main implements ModInitializer {
    /**
     * Used as the namespace of every identifier built here and in SimpleStructure, including
     * template pool paths, and as the key under which Configuration holds this mod's Props.
     */
    public static final String MOD_ID = "dungeonvanilla";
    public static final Logger LOGGER = LogManager.getLogger(MOD_ID);

    /**
     * Each Props pairs a key string with a default given as text, three per mob, for example
     * "int.spacing.dungeon_creeper" with "100"; changing a key string changes the name the
     * Configuration lookups use, including its "seperation" spelling.
     */
    private static final Props ENABLE_CREEPER = new Props("boolean.enable.dungeon_creeper", "true");
    private static final Props SPACING_CREEPER = new Props("int.spacing.dungeon_creeper", "100");
    private static final Props SEPERATION_CREEPER = new Props("int.seperation.dungeon_creeper", "50");

    private static final Props ENABLE_SKELETON = new Props("boolean.enable.dungeon_skeleton", "true");
    private static final Props SPACING_SKELETON = new Props("int.spacing.dungeon_skeleton", "100");
    private static final Props SEPERATION_SKELETON = new Props("int.seperation.dungeon_skeleton", "50");

    private static final Props ENABLE_ZOMBIE = new Props("boolean.enable.dungeon_zombie", "true");
    private static final Props SPACING_ZOMBIE = new Props("int.spacing.dungeon_zombie", "100");
    private static final Props SEPERATION_ZOMBIE = new Props("int.seperation.dungeon_zombie", "50");

    private static final Props ENABLE_SPIDER = new Props("boolean.enable.dungeon_spider", "true");
    private static final Props SPACING_SPIDER = new Props("int.spacing.dungeon_spider", "100");
    private static final Props SEPERATION_SPIDER = new Props("int.seperation.dungeon_spider", "50");

    /**
     * Each group of three fields serves one structure: the id chosen from the mob's enable flag,
     * the structure built with that id's pool path, and the configured instance made from it, all
     * set in the static block and read in onInitialize.
     */
    static String ZOMBIE_X1_ID;
    static class_3195<class_3812> ZOMBIE_X1;
    static class_5312<?, ?> CFG_ZOMBIE_X1;

    static String ZOMBIE_X4_ID;
    static class_3195<class_3812> ZOMBIE_X4;
    static class_5312<?, ?> CFG_ZOMBIE_X4;

    static String ZOMBIE_X8_ID;
    static class_3195<class_3812> ZOMBIE_X8;
    static class_5312<?, ?> CFG_ZOMBIE_X8;

    static String SPIDER_X1_ID;
    static class_3195<class_3812> SPIDER_X1;
    static class_5312<?, ?> CFG_SPIDER_X1;

    static String SPIDER_X4_ID;
    static class_3195<class_3812> SPIDER_X4;
    static class_5312<?, ?> CFG_SPIDER_X4;

    static String SPIDER_X8_ID;
    static class_3195<class_3812> SPIDER_X8;
    static class_5312<?, ?> CFG_SPIDER_X8;

    static String CREEPER_X1_ID;
    static class_3195<class_3812> CREEPER_X1;
    static class_5312<?, ?> CFG_CREEPER_X1;

    static String CREEPER_X4_ID;
    static class_3195<class_3812> CREEPER_X4;
    static class_5312<?, ?> CFG_CREEPER_X4;

    static String CREEPER_X8_ID;
    static class_3195<class_3812> CREEPER_X8;
    static class_5312<?, ?> CFG_CREEPER_X8;

    static String SKELETON_X1_ID;
    static class_3195<class_3812> SKELETON_X1;
    static class_5312<?, ?> CFG_SKELETON_X1;

    static String SKELETON_X4_ID;
    static class_3195<class_3812> SKELETON_X4;
    static class_5312<?, ?> CFG_SKELETON_X4;

    static String SKELETON_X8_ID;
    static class_3195<class_3812> SKELETON_X8;
    static class_5312<?, ?> CFG_SKELETON_X8;

    static {
        // Registers all twelve Props under MOD_ID first, ahead of the get(MOD_ID) calls below that
        // read the enable flags.
        Configuration.registry(MOD_ID, new Props[]{
                ENABLE_CREEPER, SPACING_CREEPER, SEPERATION_CREEPER,
                ENABLE_SKELETON, SPACING_SKELETON, SEPERATION_SKELETON,
                ENABLE_ZOMBIE, SPACING_ZOMBIE, SEPERATION_ZOMBIE,
                ENABLE_SPIDER, SPACING_SPIDER, SEPERATION_SPIDER,});

        // Example: with ENABLE_ZOMBIE true the id is "dungeon_zombie_x1" and the pool path
        // "dungeon_zombie_x1/start_pool", which SimpleStructure looks up as
        // dungeonvanilla:dungeon_zombie_x1/start_pool; with it false both gain the "disabled_"
        // prefix. The flag is read here once, at class load.
        ZOMBIE_X1_ID = Configuration.get(MOD_ID).getBoolOrDefault(ENABLE_ZOMBIE) ? "dungeon_zombie_x1" : "disabled_dungeon_zombie_x1";
        // class_3812.field_24886 fills SimpleStructure's Codec<class_3812> parameter; the pool
        // path is captured by its generator lambda.
        ZOMBIE_X1 = new SimpleStructure(class_3812.field_24886, ZOMBIE_X1_ID + "/start_pool");
        // The supplier and 0 given here do not pick the pool at generation time:
        // createPiecesGenerator replaces the context's config with one built from the pool path
        // and the number 10.
        CFG_ZOMBIE_X1 = ZOMBIE_X1.method_28659(new class_3812(() -> class_3815.field_26253, 0));

        // The same three steps repeat for the remaining eleven structures, differing only in which
        // enable flag is read and which id and fields are set.
        ZOMBIE_X4_ID = Configuration.get(MOD_ID).getBoolOrDefault(ENABLE_ZOMBIE) ? "dungeon_zombie_x4" : "disabled_dungeon_zombie_x4";
        ZOMBIE_X4 = new SimpleStructure(class_3812.field_24886, ZOMBIE_X4_ID + "/start_pool");
        CFG_ZOMBIE_X4 = ZOMBIE_X4.method_28659(new class_3812(() -> class_3815.field_26253, 0));

        ZOMBIE_X8_ID = Configuration.get(MOD_ID).getBoolOrDefault(ENABLE_ZOMBIE) ? "dungeon_zombie_x8" : "disabled_dungeon_zombie_x8";
        ZOMBIE_X8 = new SimpleStructure(class_3812.field_24886, ZOMBIE_X8_ID + "/start_pool");
        CFG_ZOMBIE_X8 = ZOMBIE_X8.method_28659(new class_3812(() -> class_3815.field_26253, 0));

        SPIDER_X1_ID = Configuration.get(MOD_ID).getBoolOrDefault(ENABLE_SPIDER) ? "dungeon_spider_x1" : "disabled_dungeon_spider_x1";
        SPIDER_X1 = new SimpleStructure(class_3812.field_24886, SPIDER_X1_ID + "/start_pool");
        CFG_SPIDER_X1 = SPIDER_X1.method_28659(new class_3812(() -> class_3815.field_26253, 0));

        SPIDER_X4_ID = Configuration.get(MOD_ID).getBoolOrDefault(ENABLE_SPIDER) ? "dungeon_spider_x4" : "disabled_dungeon_spider_x4";
        SPIDER_X4 = new SimpleStructure(class_3812.field_24886, SPIDER_X4_ID + "/start_pool");
        CFG_SPIDER_X4 = SPIDER_X4.method_28659(new class_3812(() -> class_3815.field_26253, 0));

        SPIDER_X8_ID = Configuration.get(MOD_ID).getBoolOrDefault(ENABLE_SPIDER) ? "dungeon_spider_x8" : "disabled_dungeon_spider_x8";
        SPIDER_X8 = new SimpleStructure(class_3812.field_24886, SPIDER_X8_ID + "/start_pool");
        CFG_SPIDER_X8 = SPIDER_X8.method_28659(new class_3812(() -> class_3815.field_26253, 0));

        CREEPER_X1_ID = Configuration.get(MOD_ID).getBoolOrDefault(ENABLE_CREEPER) ? "dungeon_creeper_x1" : "disabled_dungeon_creeper_x1";
        CREEPER_X1 = new SimpleStructure(class_3812.field_24886, CREEPER_X1_ID + "/start_pool");
        CFG_CREEPER_X1 = CREEPER_X1.method_28659(new class_3812(() -> class_3815.field_26253, 0));

        CREEPER_X4_ID = Configuration.get(MOD_ID).getBoolOrDefault(ENABLE_CREEPER) ? "dungeon_creeper_x4" : "disabled_dungeon_creeper_x4";
        CREEPER_X4 = new SimpleStructure(class_3812.field_24886, CREEPER_X4_ID + "/start_pool");
        CFG_CREEPER_X4 = CREEPER_X4.method_28659(new class_3812(() -> class_3815.field_26253, 0));

        CREEPER_X8_ID = Configuration.get(MOD_ID).getBoolOrDefault(ENABLE_CREEPER) ? "dungeon_creeper_x8" : "disabled_dungeon_creeper_x8";
        CREEPER_X8 = new SimpleStructure(class_3812.field_24886, CREEPER_X8_ID + "/start_pool");
        CFG_CREEPER_X8 = CREEPER_X8.method_28659(new class_3812(() -> class_3815.field_26253, 0));

        SKELETON_X1_ID = Configuration.get(MOD_ID).getBoolOrDefault(ENABLE_SKELETON) ? "dungeon_skeleton_x1" : "disabled_dungeon_skeleton_x1";
        SKELETON_X1 = new SimpleStructure(class_3812.field_24886, SKELETON_X1_ID + "/start_pool");
        CFG_SKELETON_X1 = SKELETON_X1.method_28659(new class_3812(() -> class_3815.field_26253, 0));

        SKELETON_X4_ID = Configuration.get(MOD_ID).getBoolOrDefault(ENABLE_SKELETON) ? "dungeon_skeleton_x4" : "disabled_dungeon_skeleton_x4";
        SKELETON_X4 = new SimpleStructure(class_3812.field_24886, SKELETON_X4_ID + "/start_pool");
        CFG_SKELETON_X4 = SKELETON_X4.method_28659(new class_3812(() -> class_3815.field_26253, 0));

        SKELETON_X8_ID = Configuration.get(MOD_ID).getBoolOrDefault(ENABLE_SKELETON) ? "dungeon_skeleton_x8" : "disabled_dungeon_skeleton_x8";
        SKELETON_X8 = new SimpleStructure(class_3812.field_24886, SKELETON_X8_ID + "/start_pool");
        CFG_SKELETON_X8 = SKELETON_X8.method_28659(new class_3812(() -> class_3815.field_26253, 0));
    }

    /**
     * Registers all twelve structures in turn. The three sizes of one mob share that mob's spacing
     * and seperation values, while the third class_5314 argument differs in each call; with the
     * defaults 100 and 50, ZOMBIE_X1 gets class_5314(100, 50, 399_117_345).
     */
    @Override
    public void onInitialize() {
        Configuration.get(MOD_ID);
        registry(
                ZOMBIE_X1, ZOMBIE_X1_ID,
                new class_5314(Configuration.get(MOD_ID).getNumberOrDefault(SPACING_ZOMBIE),
                        Configuration.get(MOD_ID).getNumberOrDefault(SEPERATION_ZOMBIE), 399_117_345),
                CFG_ZOMBIE_X1);
        registry(
                ZOMBIE_X4, ZOMBIE_X4_ID,
                new class_5314(Configuration.get(MOD_ID).getNumberOrDefault(SPACING_ZOMBIE),
                        Configuration.get(MOD_ID).getNumberOrDefault(SEPERATION_ZOMBIE), 239_117_345),
                CFG_ZOMBIE_X4);
        registry(
                ZOMBIE_X8, ZOMBIE_X8_ID,
                new class_5314(Configuration.get(MOD_ID).getNumberOrDefault(SPACING_ZOMBIE),
                        Configuration.get(MOD_ID).getNumberOrDefault(SEPERATION_ZOMBIE), 139_117_345),
                CFG_ZOMBIE_X8);

        // Each call must pair a structure with its own *_ID, so the Fabric identifier matches the
        // pool path chosen for that structure in the static block.
        registry(
                SPIDER_X1, SPIDER_X1_ID,
                new class_5314(Configuration.get(MOD_ID).getNumberOrDefault(SPACING_SPIDER),
                        Configuration.get(MOD_ID).getNumberOrDefault(SEPERATION_SPIDER), 319_117_345),
                CFG_SPIDER_X1);
        registry(
                SPIDER_X4, SPIDER_X4_ID,
                new class_5314(Configuration.get(MOD_ID).getNumberOrDefault(SPACING_SPIDER),
                        Configuration.get(MOD_ID).getNumberOrDefault(SEPERATION_SPIDER), 229_117_345),
                CFG_SPIDER_X4);
        registry(
                SPIDER_X8, SPIDER_X8_ID,
                new class_5314(Configuration.get(MOD_ID).getNumberOrDefault(SPACING_SPIDER),
                        Configuration.get(MOD_ID).getNumberOrDefault(SEPERATION_SPIDER), 129_117_345),
                CFG_SPIDER_X8);

        registry(
                CREEPER_X1, CREEPER_X1_ID,
                new class_5314(Configuration.get(MOD_ID).getNumberOrDefault(SPACING_CREEPER),
                        Configuration.get(MOD_ID).getNumberOrDefault(SEPERATION_CREEPER), 339_117_345),
                CFG_CREEPER_X1);
        registry(
                CREEPER_X4, CREEPER_X4_ID,
                new class_5314(Configuration.get(MOD_ID).getNumberOrDefault(SPACING_CREEPER),
                        Configuration.get(MOD_ID).getNumberOrDefault(SEPERATION_CREEPER), 249_117_345),
                CFG_CREEPER_X4);
        registry(
                CREEPER_X8, CREEPER_X8_ID,
                new class_5314(Configuration.get(MOD_ID).getNumberOrDefault(SPACING_CREEPER),
                        Configuration.get(MOD_ID).getNumberOrDefault(SEPERATION_CREEPER), 119_117_345),
                CFG_CREEPER_X8);

        registry(
                SKELETON_X1, SKELETON_X1_ID,
                new class_5314(Configuration.get(MOD_ID).getNumberOrDefault(SPACING_SKELETON),
                        Configuration.get(MOD_ID).getNumberOrDefault(SEPERATION_SKELETON), 311_117_345),
                CFG_SKELETON_X1);
        registry(
                SKELETON_X4, SKELETON_X4_ID,
                new class_5314(Configuration.get(MOD_ID).getNumberOrDefault(SPACING_SKELETON),
                        Configuration.get(MOD_ID).getNumberOrDefault(SEPERATION_SKELETON), 212_117_345),
                CFG_SKELETON_X4);
        registry(
                SKELETON_X8, SKELETON_X8_ID,
                new class_5314(Configuration.get(MOD_ID).getNumberOrDefault(SPACING_SKELETON),
                        Configuration.get(MOD_ID).getNumberOrDefault(SEPERATION_SKELETON), 113_117_345),
                CFG_SKELETON_X8);
    }

    /**
     * Performs the three registrations one structure needs; id becomes the path of both
     * identifiers, config is the default placement given to Fabric, and configuredStructureFeature
     * is the instance made in the static block.
     */
    private static void registry(
            class_3195<class_3812> structureFeature,
            String id,
            class_5314 config,
            class_5312<?, ?> configuredStructureFeature
    ) {
        // Registers the structure as dungeonvanilla:<id> with generation step field_13172 and the
        // given default config, and enableSuperflat lets it also generate in superflat worlds.
        FabricStructureBuilder.create(new class_2960(MOD_ID, id), structureFeature)
                .step(class_2893.class_2895.field_13172)
                .defaultConfig(config)
                .enableSuperflat()
                .register();
        // Registers the configured instance in class_5458.field_25930 as
        // dungeonvanilla:configured_<id>, for example dungeonvanilla:configured_dungeon_zombie_x1.
        // It must come before the biome step, whose key is built from the identifier method_10221
        // finds for this instance in that same registry.
        class_2378.method_10230(
                class_5458.field_25930,
                new class_2960(MOD_ID, "configured_" + id),
                configuredStructureFeature
        );
        // Adds the configured structure to every biome BiomeSelectors.foundInOverworld matches, by
        // a key made from class_2378.field_25915 and the identifier registered just above.
        BiomeModifications.addStructure(
                BiomeSelectors.foundInOverworld(),
                class_5321.method_29179(
                        class_2378.field_25915,
                        class_5458.field_25930.method_10221(configuredStructureFeature)
                )
        );
    }
}
