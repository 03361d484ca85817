package ru.yandex.searchlib.region;

/**
 * A region that informers data is shown for. The one implementation is {@link RegionImpl}.
 */
public interface Region {
}
