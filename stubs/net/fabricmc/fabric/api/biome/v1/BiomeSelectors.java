// Stand-in for Fabric API's biome selectors: the host's biomes are all Overworld biomes.
package net.fabricmc.fabric.api.biome.v1;

import java.util.function.Predicate;

public final class BiomeSelectors {
    public static Predicate<BiomeSelectionContext> foundInOverworld() {
        return context -> true;
    }
}
