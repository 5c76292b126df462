// Stand-in for Minecraft 1.18.1's configured structure feature.
package net.minecraft;

public record class_5312<FC, F extends class_3195<FC>>(F feature, FC config) {
}
