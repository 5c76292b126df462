// Stand-in for Minecraft 1.18.1's structure feature: it keeps its generator factory.
package net.minecraft;

import com.mojang.serialization.Codec;

public class class_3195<C> {
    private final class_6834<C> generatorFactory;

    public class_3195(Codec<C> codec, class_6834<C> generatorFactory, class_6621 postPlacement) {
        this.generatorFactory = generatorFactory;
    }

    public class_6834<C> generatorFactory() {
        return generatorFactory;
    }

    public class_5312<C, class_3195<C>> method_28659(C config) {
        return new class_5312<>(this, config);
    }
}
