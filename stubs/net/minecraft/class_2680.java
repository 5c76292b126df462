// Stand-in for Minecraft 1.18.1's block state.
package net.minecraft;

public record class_2680(class_3610 method_26227) {
}
