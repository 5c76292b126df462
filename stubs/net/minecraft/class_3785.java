// Stand-in for Minecraft 1.18.1's template pool: its id and its elements' locations.
package net.minecraft;

import java.util.List;

public record class_3785(class_2960 id, List<String> elements) {
}
