// Stand-in for owo-lib's ConfigWrapper.
package io.wispforest.owo.config;

import blue.endless.jankson.Jankson;
import blue.endless.jankson.api.SyntaxError;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

public abstract class ConfigWrapper<C> {
    private final Class<C> clazz;
    private final Jankson jankson;
    private final Map<String, Option<Object>> options = new HashMap<>();

    protected ConfigWrapper(Class<C> clazz) {
        this(clazz, builder -> {});
    }

    protected ConfigWrapper(Class<C> clazz, BuilderConsumer consumer) {
        this.clazz = clazz;
        var builder = Jankson.builder();
        consumer.accept(builder);
        this.jankson = builder.build();
    }

    @SuppressWarnings("unchecked")
    protected <T> Option<T> optionForKey(Option.Key key) {
        return (Option<T>) options.computeIfAbsent(key.name(), name -> new Option<>());
    }

    public void load() {
        // File named after this wrapper's class; owo-lib takes the name from the @Config
        // annotation.
        var path = Path.of("config", getClass().getSimpleName() + ".json5");
        try {
            var config = jankson.fromJson(jankson.load(Files.exists(path) ? Files.readString(path) : "{}"), clazz);
            Files.createDirectories(path.getParent());
            Files.writeString(path, jankson.toJson(config).toJson(true, true));
            for (var entry : options.entrySet()) {
                entry.getValue().set(clazz.getField(entry.getKey()).get(config));
            }
        } catch (IOException | SyntaxError | ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public interface BuilderConsumer extends Consumer<Jankson.Builder> {}
}
