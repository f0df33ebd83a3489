// Stand-in for owo-lib's Option.
package io.wispforest.owo.config;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class Option<T> {
    private final List<Consumer<T>> observers = new ArrayList<>();
    private T value;

    public T value() {
        return value;
    }

    public void set(T value) {
        this.value = value;
        observers.forEach(observer -> observer.accept(value));
    }

    public void observe(Consumer<T> observer) {
        observers.add(observer);
    }

    public record Key(String name) {}
}
