// Stand-in for Minecraft 1.18.1's chunk position.
package net.minecraft;

public record class_1923(int x, int z) {
    /** The block at the chunk's corner at height y. */
    public class_2338 method_33943(int y) {
        return new class_2338(16 * x, y, 16 * z);
    }
}
