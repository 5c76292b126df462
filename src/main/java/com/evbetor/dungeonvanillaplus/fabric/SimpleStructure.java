/*
 * Generates a structure from a named template pool, starting at a chunk's corner column at half
 * the terrain height there. The generator lambda given to the superclass calls canGenerate first
 * and returns an empty Optional when it fails; otherwise createPiecesGenerator builds the pieces
 * from the pool named by pathPool in the MOD_ID namespace.
 */
package com.evbetor.dungeonvanillaplus.fabric;

import com.mojang.serialization.Codec;

import java.util.Optional;

import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_3195;
import net.minecraft.class_3778;
import net.minecraft.class_3785;
import net.minecraft.class_3790;
import net.minecraft.class_3812;
import net.minecraft.class_4966;
import net.minecraft.class_6621;
import net.minecraft.class_6622;
import net.minecraft.class_6834;

public class SimpleStructure extends class_3195<class_3812> {
    /**
     * pathPool is captured by the lambda and resolved only when a chunk is generated, for example
     * "dungeon_zombie_x1/start_pool".
     */
    public SimpleStructure(Codec<class_3812> codec, String pathPool) {
        super(codec,
                context -> {
                    // Skip positions where the structure may not be placed.
                    if (!canGenerate(context)) {
                        return Optional.empty();
                    }

                    return createPiecesGenerator(context, pathPool);
                },
                class_6621.field_34938
        );
    }

    private static boolean canGenerate(class_6834.class_6835<class_3812> context) {
        // Block position at the corner of the chunk
        class_2338 spawnXZPosition = context.comp_309().method_33943(0);
        // Finds the y value of the terrain at location.
        int landHeight = context.comp_306().method_18028(spawnXZPosition.method_10263(), spawnXZPosition.method_10260(), class_2902.class_2903.field_13194, context.comp_311());

        // Grabs the column of blocks at given position.
        class_4966 columnOfBlocks = context.comp_306().method_26261(spawnXZPosition.method_10263(), spawnXZPosition.method_10260(), context.comp_311());
        // Integer division picks the block: a land height of 65 checks y 32, the same y
        // createPiecesGenerator starts at.
        class_2680 halfHeightBlock = columnOfBlocks.method_32892(landHeight / 2);

        // The block at half the terrain height must not hold any fluid.
        if (!halfHeightBlock.method_26227().method_15769()) {
            return false;
        }

        return true;
    }

    public static Optional<class_6622<class_3812>> createPiecesGenerator(class_6834.class_6835<class_3812> ctx, String pathPool) {
        class_2338 spawnXZPosition = ctx.comp_309().method_33943(0);
        int landHeight = ctx.comp_306().method_18028(spawnXZPosition.method_10263(), spawnXZPosition.method_10260(), class_2902.class_2903.field_13194, ctx.comp_311());

        // Copies every context component except the config, which is replaced by one whose
        // supplier looks up dungeonvanilla:<pathPool> in the class_2378.field_25917 registry when
        // it is called, with the number 10.
        class_6834.class_6835<class_3812> newContext = new class_6834.class_6835<class_3812>(ctx.comp_306(), ctx.comp_307(), ctx.comp_308(), ctx.comp_309(),
                new class_3812(() -> ((class_3785) ctx.comp_314().method_30530(class_2378.field_25917).method_10223(new class_2960(Main.MOD_ID, pathPool))), 10
                ),
                ctx.comp_311(), ctx.comp_312(), ctx.comp_313(), ctx.comp_314());
        // The structure starts at half the terrain height.
        class_2338 startPos = new class_2338(spawnXZPosition.method_10263(), landHeight / 2, spawnXZPosition.method_10260());

        // Pieces start from startPos, the same column and height whose block canGenerate just
        // required to hold no fluid.
        return class_3778.method_30419(newContext, class_3790::new, startPos, false, false);
    }
}
