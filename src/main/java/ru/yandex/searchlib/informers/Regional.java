package ru.yandex.searchlib.informers;

import androidx.annotation.Nullable;

import ru.yandex.searchlib.region.Region;

/**
 * Informers data that belongs to a region.
 */
public interface Regional {

    @Nullable
    Region getRegion();
}
