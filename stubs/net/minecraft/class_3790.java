// Stand-in for Minecraft 1.18.1's pool structure piece: its element's location and position.
package net.minecraft;

public record class_3790(String location, class_2338 pos) {
}
