// Example host: plays Fabric's and Minecraft's part, starts the mod and generates its structures on one chunk.
package example;

import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.structure.v1.FabricStructureBuilder;
import net.minecraft.class_1923;
import net.minecraft.class_2338;
import net.minecraft.class_2794;
import net.minecraft.class_3790;
import net.minecraft.class_5312;
import net.minecraft.class_5314;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_5458;
import net.minecraft.class_6622;
import net.minecraft.class_6834;

public class Host {
    public static void main(String[] args) throws Exception {
        if (args.length < 3) {
            System.out.println("usage: CHUNK_X CHUNK_Z HEIGHT [WATER_Y ...]");
            System.exit(1);
        }
        start();
        class_1923 chunk = new class_1923(Integer.parseInt(args[0]), Integer.parseInt(args[1]));
        Set<Integer> waterLevels = new HashSet<>();
        for (int i = 3; i < args.length; i++) {
            waterLevels.add(Integer.parseInt(args[i]));
        }
        class_2794 terrain = new class_2794(Integer.parseInt(args[2]), waterLevels);
        for (class_5321<class_5312<?, ?>> key : BiomeModifications.STRUCTURES) {
            System.out.println(describe(key) + ": " + generate(key, terrain, chunk));
        }
    }

    /** Creates the class that fabric.mod.json's main entrypoint names and initializes it. */
    public static void start() throws Exception {
        // Fabric Loader runs every main entrypoint listed in fabric.mod.json. This host
        // instantiates only the first entry of the "main" array.
        try (Reader reader = new InputStreamReader(Host.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            String main = JsonParser.parseReader(reader).getAsJsonObject()
                    .getAsJsonObject("entrypoints").getAsJsonArray("main").get(0).getAsString();
            ((ModInitializer) Class.forName(main).getDeclaredConstructor().newInstance()).onInitialize();
        }
    }

    /** The registered structure behind a configured structure key, and its settings. */
    public static String describe(class_5321<class_5312<?, ?>> key) {
        FabricStructureBuilder<?> structure = FabricStructureBuilder.REGISTERED.get(class_5458.field_25930.method_10223(key.value()).feature());
        class_5314 placement = structure.placement;
        return structure.id + " spacing " + placement.spacing() + " separation " + placement.separation()
                + " salt " + placement.salt() + " step " + structure.step + " superflat " + structure.superflat;
    }

    /** Runs the configured structure's generator factory on the chunk: its first piece, or nothing. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static String generate(class_5321<class_5312<?, ?>> key, class_2794 terrain, class_1923 chunk) {
        class_5312 configured = class_5458.field_25930.method_10223(key.value());
        Optional<class_6622> generator = configured.feature().generatorFactory().createGenerator(
                new class_6834.class_6835(terrain, null, 0L, chunk, configured.config(), null, null, null, new class_5455()));
        if (generator.isEmpty()) {
            return "nothing";
        }
        List<class_3790> pieces = new ArrayList<>();
        generator.get().generatePieces(pieces);
        class_2338 pos = pieces.get(0).pos();
        return "piece " + pieces.get(0).location() + " at " + pos.x() + " " + pos.y() + " " + pos.z();
    }
}
