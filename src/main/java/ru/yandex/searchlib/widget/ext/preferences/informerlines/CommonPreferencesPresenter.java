/*
 * Holds the shared state and decision logic behind the common widget settings screen. The screen
 * assigns its own reference, a settings delegate and a region provider, and the methods read these
 * to decide whether the trend and widget-search preferences are visible, to pick a region title
 * and to store a chosen region. The hasRegion flag, which the screen sets before asking for a
 * title, decides whether the default-region lookup yields any title at all. saveRegion writes the
 * region both into the in-memory settings and into a private shared-preferences file.
 */
package ru.yandex.searchlib.widget.ext.preferences.informerlines;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.region.Region;
import ru.yandex.searchlib.region.RegionImpl;
import ru.yandex.searchlib.search.ConfigurableSearchUi;
import ru.yandex.searchlib.widget.ext.preferences.RegionPreferencesProvider;

class CommonPreferencesPresenter {

    public PreferenceScreenDelegate delegate;

    @Nullable
    public CommonPreferencesScreen screen;

    @Nullable
    public RegionPreferencesProvider regionProvider;

    /**
     * True when a user-picked region is stored; getRegionTitle then returns null for the
     * default-region case instead of looking one up.
     */
    public boolean hasRegion;

    public CommonPreferencesPresenter() {
    }

    /**
     * The trend checkbox shows only when at least one line is visible, trends are enabled
     * library-wide and the search line is on. For example, a visible count of 0 hides it whatever
     * the other two values are. The view is cast, so it must be a CommonPreferencesScreen.
     */
    public static void updateTrendPreference(final CommonPreferencesView view, final PreferenceScreenDelegate delegate) {
        boolean hasWidgets = delegate.getSettings().getVisibleCount() > 0;
        boolean searchlineEnabled = delegate.isSearchlineEnabled();
        boolean allowTrendAccess = hasWidgets && SearchLibInternalCommon.getTrendSettings().isTrendEnabled()
                && searchlineEnabled;
        ((CommonPreferencesScreen) view).trendCheckBox.setVisible(allowTrendAccess);
    }

    /**
     * With isDefaultRegion set, the title comes from the informers' region provider, unless
     * hasRegion is set, which gives null. Otherwise the title comes from the provider's own
     * region. A null region also gives null.
     */
    @Nullable
    public String getRegionTitle(@NonNull final RegionPreferencesProvider regionProvider,
                                 final boolean isDefaultRegion) {
        Region region;
        if (isDefaultRegion) {
            if (hasRegion) {
                return null;
            } else {
                region = regionProvider.informersRegionProvider.getRegion();
            }
        } else {
            region = regionProvider.getRegion();
        }

        if (region == null) {
            return null;
        } else {
            return ((RegionImpl) region).title;
        }
    }

    public void saveRegion(@Nullable final Region region) {
        // Does nothing until the screen has assigned both the delegate and the region provider.
        if (delegate != null && regionProvider != null) {
            delegate.getSettings().region = region;
            final Context context = regionProvider.context;
            // A null region removes all three keys instead of writing them, so a later read finds
            // no stored region.
            if (region != null) {
                final SharedPreferences.Editor editor =
                        context.getSharedPreferences("searchlib_region_preferences", Context.MODE_PRIVATE).edit();
                final RegionImpl regionImpl = (RegionImpl) region;
                editor.putInt("region_id", regionImpl.id)
                        .putString("region_title", regionImpl.title)
                        .putString("region_subtitle", regionImpl.subtitle)
                        .apply();
            } else {
                context.getSharedPreferences("searchlib_region_preferences", Context.MODE_PRIVATE).edit()
                        .remove("region_id")
                        .remove("region_title")
                        .remove("region_subtitle")
                        .apply();
            }
        }
    }

    public void updateWidgetSearchSettings(final CommonPreferencesView view) {
        final boolean supported = SearchLibInternalCommon.getSearchUi() instanceof ConfigurableSearchUi;
        // Without a delegate, only library support counts; with one, the search line must also be
        // enabled.
        final boolean enabled = (delegate != null) ? (supported & delegate.isSearchlineEnabled()) : supported;
        ((CommonPreferencesScreen) view).widgetSearchSettings.setVisible(enabled);
    }
}
