// Small replacement for Cloth Config's GsonConfigSerializer: config/<name>.json under the game directory; not Cloth Config's code.
package me.shedaniel.autoconfig.serializer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

public class GsonConfigSerializer<T extends ConfigData> {
    private final Gson gson = new GsonBuilder().setPrettyPrinting().create();
    private final Path path;
    private final Class<T> configClass;

    public GsonConfigSerializer(Config definition, Class<T> configClass) {
        // Resolved against the working directory here, while Cloth Config places the file in the
        // loader's config directory.
        path = Path.of("config", definition.name() + ".json");
        this.configClass = configClass;
    }

    public void serialize(T config) {
        try {
            Files.createDirectories(path.getParent());
            Files.writeString(path, gson.toJson(config));
        } catch (IOException e) {
            // Cloth Config wraps write failures in its checked SerializationException instead.
            throw new UncheckedIOException(e);
        }
    }

    public T deserialize() {
        try {
            if (Files.exists(path)) {
                return gson.fromJson(Files.readString(path), configClass);
            }
            T config = configClass.getDeclaredConstructor().newInstance();
            serialize(config);
            return config;
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
