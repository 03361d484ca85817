/*
 * Region provider that offers nothing: both the UI provider and the region are null.
 */
package ru.yandex.searchlib.region;

public final class EmptyRegionProvider implements RegionProvider {

    @Override
    public final RegionUiProvider getUiProvider() {
        return null;
    }

    @Override
    public final Region getRegion() {
        return null;
    }

}
