// Stand-in for Minecraft 1.18.1's registry manager: template pools read from the classpath's data packs.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class class_5455 {
    private final class_2378<class_3785> pools = new class_2378<>(class_5455::readPool);

    public class_2378<?> method_30530(class_5321<?> key) {
        // Only the template pool registry exists here, and every other key gives null. Minecraft's
        // registry manager also holds the other worldgen registries.
        return key.equals(class_2378.field_25917) ? pools : null;
    }

    private static class_3785 readPool(class_2960 id) {
        InputStream in = class_5455.class.getClassLoader()
                .getResourceAsStream("data/" + id.namespace() + "/worldgen/template_pool/" + id.path() + ".json");
        if (in == null) {
            return null;
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            List<String> locations = new ArrayList<>();
            for (JsonElement element : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("elements")) {
                locations.add(element.getAsJsonObject().getAsJsonObject("element").get("location").getAsString());
            }
            return new class_3785(id, locations);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
