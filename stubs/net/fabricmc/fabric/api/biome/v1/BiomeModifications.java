// Stand-in for Fabric API's biome modifications: it keeps, in order, the structure keys added.
package net.fabricmc.fabric.api.biome.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.class_5312;
import net.minecraft.class_5321;

public final class BiomeModifications {
    public static final List<class_5321<class_5312<?, ?>>> STRUCTURES = new ArrayList<>();

    public static void addStructure(Predicate<BiomeSelectionContext> selector, class_5321<class_5312<?, ?>> key) {
        STRUCTURES.add(key);
    }
}
