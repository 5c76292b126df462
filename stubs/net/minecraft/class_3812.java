// Stand-in for Minecraft 1.18.1's pool structure config.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.function.Supplier;

public record class_3812(Supplier<class_3785> startPool, int size) {
    public static final Codec<class_3812> field_24886 = new Codec<>() { };
}
