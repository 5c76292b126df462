// Stand-in for Minecraft 1.18.1's structure generator factory and its context.
package net.minecraft;

import java.util.Optional;

public interface class_6834<C> {
    Optional<class_6622<C>> createGenerator(class_6835<C> context);

    record class_6835<C>(class_2794 comp_306, Object comp_307, long comp_308, class_1923 comp_309, C comp_310,
                         Object comp_311, Object comp_312, Object comp_313, class_5455 comp_314) {
    }
}
