// Stand-in for Minecraft 1.18.1's jigsaw generator: one piece from the start pool's first element.
package net.minecraft;

import java.util.Optional;
import java.util.function.BiFunction;

public class class_3778 {
    public static Optional<class_6622<class_3812>> method_30419(class_6834.class_6835<class_3812> context,
            BiFunction<String, class_2338, class_3790> pieceFactory, class_2338 pos, boolean useBoundingBox, boolean surface) {
        class_3785 pool = context.comp_310().startPool().get();
        if (pool == null || pool.elements().isEmpty()) {
            return Optional.empty();
        }
        return Optional.of(pieces -> pieces.add(pieceFactory.apply(pool.elements().get(0), pos)));
    }
}
