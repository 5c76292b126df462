// Stand-in for Minecraft 1.18.1's chunk generator: flat terrain of one height, with water at the given y levels.
package net.minecraft;

import java.util.Set;

public record class_2794(int height, Set<Integer> waterLevels) {
    public int method_18028(int x, int z, class_2902.class_2903 heightmap, Object world) {
        return height;
    }

    public class_4966 method_26261(int x, int z, Object world) {
        return y -> new class_2680(new class_3610(waterLevels.contains(y)));
    }
}
