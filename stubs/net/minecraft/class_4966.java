// Stand-in for Minecraft 1.18.1's column of blocks.
package net.minecraft;

public interface class_4966 {
    class_2680 method_32892(int y);
}
