// Stand-in for Fabric API's structure builder: register() keeps each structure's settings for the host.
package net.fabricmc.fabric.api.structure.v1;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_3195;
import net.minecraft.class_5314;

public final class FabricStructureBuilder<S extends class_3195<?>> {
    public static final Map<class_3195<?>, FabricStructureBuilder<?>> REGISTERED = new HashMap<>();

    public final class_2960 id;
    public final S structure;
    public class_2893.class_2895 step;
    public class_5314 placement;
    public boolean superflat;

    private FabricStructureBuilder(class_2960 id, S structure) {
        this.id = id;
        this.structure = structure;
    }

    public static <S extends class_3195<?>> FabricStructureBuilder<S> create(class_2960 id, S structure) {
        return new FabricStructureBuilder<>(id, structure);
    }

    public FabricStructureBuilder<S> step(class_2893.class_2895 step) {
        this.step = step;
        return this;
    }

    public FabricStructureBuilder<S> defaultConfig(class_5314 placement) {
        this.placement = placement;
        return this;
    }

    public FabricStructureBuilder<S> enableSuperflat() {
        superflat = true;
        return this;
    }

    public S register() {
        // Here register() only records the builder by its structure for the host. Fabric API's
        // builder also registers the structure feature in Minecraft's registry.
        REGISTERED.put(structure, this);
        return structure;
    }
}
