/*
 * Supplies the region saved in region preferences together with the common region UI provider. It
 * also holds a region provider built from a snapshot of informers data taken at construction.
 */
package ru.yandex.searchlib.widget.ext.preferences;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Map;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.informers.InformersUpdater;
import ru.yandex.searchlib.region.Region;
import ru.yandex.searchlib.region.RegionProvider;
import ru.yandex.searchlib.region.RegionUiProvider;
import ru.yandex.searchlib.widget.ext.InformersDataRegionProvider;

public class RegionPreferencesProvider implements RegionProvider {

    public final Context context;
    public final InformersDataRegionProvider informersRegionProvider;

    /**
     * Keeps the application context. The informers updater is asked to update before its current
     * map is read, and that map stays fixed for this instance.
     */
    public RegionPreferencesProvider(@NonNull final Context context) {
        this.context = context.getApplicationContext();
        final InformersUpdater updater = SearchLibInternalCommon.getInformersUpdater();
        updater.update(this.context);
        final Map informers = updater.get();
        this.informersRegionProvider = new InformersDataRegionProvider(informers);
    }

    @Override
    public RegionUiProvider getUiProvider() {
        return SearchLibInternalCommon.getUiProviders().getRegionUiProvider();
    }

    @Override
    public Region getRegion() {
        return RegionPreferences.getRegion(context);
    }
}
