// Stand-in for Minecraft 1.18.1's built-in template pools.
package net.minecraft;

import java.util.List;

public class class_3815 {
    public static final class_3785 field_26253 = new class_3785(new class_2960("minecraft", "empty"), List.of());
}
