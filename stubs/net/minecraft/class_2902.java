// Stand-in for Minecraft 1.18.1's heightmap types.
package net.minecraft;

public class class_2902 {
    public enum class_2903 { field_13194 }
}
