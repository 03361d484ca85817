package ru.yandex.searchlib.informers.main;

import androidx.annotation.Nullable;

/**
 * A temperature value with its unit; the value is null when the response has none.
 */
public class Temperature {

    @Nullable
    public final Integer value;

    @Nullable
    public final String unit;

    public Temperature(@Nullable Integer value, @Nullable String unit) {
        this.value = value;
        this.unit = unit;
    }
}
