/*
 * Supplies a region and a UI provider for it; either may be null.
 */
package ru.yandex.searchlib.region;

public interface RegionProvider {

    RegionUiProvider getUiProvider();

    Region getRegion();

}
