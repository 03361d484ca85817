/*
 * Informers data for the widget preview. It reuses the splash informers but substitutes a fixed
 * sample trend and a region looked up from preferences, then from informers data, then from the
 * default. The nested region provider does the first two lookups, and SampleTrendData supplies the
 * constant trend.
 */
package ru.yandex.searchlib.widget.ext.preferences;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;

import ru.yandex.searchlib.informers.InformersProvider;
import ru.yandex.searchlib.informers.SplashInformersData;
import ru.yandex.searchlib.informers.trend.TrendData;
import ru.yandex.searchlib.region.Region;
import ru.yandex.searchlib.region.RegionProvider;
import ru.yandex.searchlib.region.RegionUiProvider;
import ru.yandex.translate.R;

public class WidgetPreviewInformersData extends SplashInformersData {
    public final RegionProvider regionProvider;

    public WidgetPreviewInformersData(@NonNull final Context context, @NonNull final Collection<InformersProvider> informers) {
        super(context, informers);
        this.regionProvider = new WidgetPreviewRegionProvider(context);
    }

    @Override
    public TrendData getTrend() {
        return new SampleTrendData(context);
    }

    @Override
    public Region getRegion() {
        // Falls back to the inherited defaultRegion when neither preferences nor informers data
        // give a region.
        final Region currentRegion = ((WidgetPreviewRegionProvider) regionProvider).getRegion();
        if (currentRegion != null) {
            return currentRegion;
        }

        return defaultRegion;
    }

    public static class WidgetPreviewRegionProvider implements RegionProvider {
        public RegionPreferencesProvider preferencesProvider;

        public WidgetPreviewRegionProvider(final Context context) {
            preferencesProvider = new RegionPreferencesProvider(context);
        }

        @Override
        public Region getRegion() {
            // The saved preference wins; the informers snapshot taken when the provider was built
            // is used only when none is saved.
            Region region = preferencesProvider.getRegion();
            if (region == null) {
                region = preferencesProvider.informersRegionProvider.getRegion();
            }

            return region;
        }

        @Override
        public RegionUiProvider getUiProvider() {
            return preferencesProvider.getUiProvider();
        }
    }

    public static class SampleTrendData implements TrendData {
        public final Context context;

        public SampleTrendData(@NonNull final Context context) {
            this.context = context;
        }

        @Nullable
        @Override
        public String getQuery() {
            return context.getString(R.string.searchlib_widget_trend_sample);
        }

        /**
         * Created at 0 and expiring at Long.MAX_VALUE, so the sample never counts as expired by
         * time, and its type and source are null.
         */
        @Override
        public long getCreationTime() {
            return 0;
        }

        @Override
        public long getExpirationTime() {
            return Long.MAX_VALUE;
        }

        @Nullable
        @Override
        public String getType() {
            return null;
        }

        @Nullable
        @Override
        public String getSource() {
            return null;
        }
    }
}
