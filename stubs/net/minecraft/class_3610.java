// Stand-in for Minecraft 1.18.1's fluid state.
package net.minecraft;

public record class_3610(boolean water) {
    /** True when the state holds no fluid. */
    public boolean method_15769() {
        return !water;
    }
}
