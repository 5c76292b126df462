// Stand-in for Minecraft 1.18.1's structure pieces generator.
package net.minecraft;

import java.util.List;

public interface class_6622<C> {
    void generatePieces(List<class_3790> pieces);
}
