// Replacement for the configuration library: one properties file a mod, config/<modId>.properties.
package com.command_block.libraryferret.conf;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class Configuration {
    private static final Map<String, Configuration> CONFIGURATIONS = new HashMap<>();

    private final Properties values = new Properties();

    /** Reads the mod's file, adds each missing key with its default and writes the file back. */
    public static void registry(String modId, Props[] props) {
        Configuration configuration = new Configuration();
        Path file = Path.of("config", modId + ".properties");
        try {
            if (Files.exists(file)) {
                try (Reader reader = Files.newBufferedReader(file)) {
                    configuration.values.load(reader);
                }
            }
            for (Props prop : props) {
                configuration.values.putIfAbsent(prop.key(), prop.defaultValue());
            }
            Files.createDirectories(file.getParent());
            try (Writer writer = Files.newBufferedWriter(file)) {
                configuration.values.store(writer, modId);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        CONFIGURATIONS.put(modId, configuration);
    }

    public static Configuration get(String modId) {
        return CONFIGURATIONS.get(modId);
    }

    /** The stored value, or the default where it is missing or not true or false. */
    public boolean getBoolOrDefault(Props props) {
        String value = values.getProperty(props.key(), "").trim();
        boolean valid = value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false");
        return Boolean.parseBoolean(valid ? value : props.defaultValue());
    }

    /** The stored value, or the default where it is missing or not a whole number. */
    public int getNumberOrDefault(Props props) {
        try {
            return Integer.parseInt(values.getProperty(props.key(), "").trim());
        } catch (NumberFormatException e) {
            return Integer.parseInt(props.defaultValue());
        }
    }
}
