package ru.yandex.searchlib;

import androidx.annotation.Nullable;

import ru.yandex.searchlib.region.RegionProvider;
import ru.yandex.searchlib.region.RegionUiProvider;

/**
 * The screens the library offers its components, such as the region choice.
 */
public class UiProviders {

    /**
     * The screen to choose the region with, as the library's region provider gives it; null when
     * the provider has none.
     */
    @Nullable
    public RegionUiProvider getRegionUiProvider() {
        RegionProvider regionProvider = SearchLibInternalCommon.getRegionProvider();
        return regionProvider != null ? regionProvider.getUiProvider() : null;
    }
}
