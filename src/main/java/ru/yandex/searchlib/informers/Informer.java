/*
 * Base for informer data carrying a key; hasKey reports a non-null key and subclasses may add
 * conditions.
 */
package ru.yandex.searchlib.informers;

public abstract class Informer {
    private final String key;

    protected Informer(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public boolean hasKey() {
        return key != null;
    }
}
