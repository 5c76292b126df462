// Stand-in for Minecraft 1.18.1's structure placement.
package net.minecraft;

public record class_5314(int spacing, int separation, int salt) {
}
