// Stand-in for Minecraft 1.18.1's registry: entries by id, or read on demand by a loader.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class class_2378<T> {
    public static final class_5321<class_2378<class_5312<?, ?>>> field_25915 =
            new class_5321<>(new class_2960("minecraft", "root"), new class_2960("minecraft", "worldgen/configured_structure_feature"));
    public static final class_5321<class_2378<class_3785>> field_25917 =
            new class_5321<>(new class_2960("minecraft", "root"), new class_2960("minecraft", "worldgen/template_pool"));

    private final Map<class_2960, T> entries = new HashMap<>();
    private final Function<class_2960, T> loader;

    public class_2378(Function<class_2960, T> loader) {
        this.loader = loader;
    }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        registry.entries.put(id, entry);
        return entry;
    }

    /** The entry's id, or null where it is not registered. */
    public class_2960 method_10221(T entry) {
        return entries.entrySet().stream().filter(e -> e.getValue() == entry).map(Map.Entry::getKey).findFirst().orElse(null);
    }

    /** The id's entry, or null. */
    public T method_10223(class_2960 id) {
        return entries.computeIfAbsent(id, loader);
    }
}
