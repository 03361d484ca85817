/*
 * A preference fragment for the widget's common settings: search line, widget search, trends,
 * personal collections, transparency and region. When the activity is created, it looks up each
 * preference and wires change listeners that write the new value into the shared preview settings
 * and refresh the preview. It then builds a CommonPreferencesPresenter with this screen, a region
 * provider and a delegate over the hosting WidgetConfigurationActivity, and fills each preference
 * from the settings. Region selection starts an activity for a result; onActivityResult saves the
 * picked region through the presenter and redraws the summary. onDetach cuts the presenter's and
 * delegate's links to the screen and activity.
 */
package ru.yandex.searchlib.widget.ext.preferences.informerlines;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.TwoStatePreference;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.preferences.SearchLibSeekBarPreference;
import ru.yandex.searchlib.region.Region;
import ru.yandex.searchlib.region.RegionUiProvider;
import ru.yandex.searchlib.widget.ext.preferences.BaseConfigurationActivity;
import ru.yandex.searchlib.widget.ext.preferences.RegionPreferences;
import ru.yandex.searchlib.widget.ext.preferences.RegionPreferencesProvider;
import ru.yandex.searchlib.widget.ext.preferences.search.WidgetSearchSettingsActivity;
import ru.yandex.translate.R;

public class CommonPreferencesScreen extends PreferenceFragmentCompat implements CommonPreferencesView {

    /**
     * Ties the region picker's result back to onActivityResult; a result with any other code goes
     * to the superclass.
     */
    private static final int REQUEST_CODE_SELECT_REGION = 312;

    /**
     * Lets the host create this screen and get its title resource without knowing the class.
     */
    public static class Factory implements PreferencesScreenFactory {

        @Override
        public int getTitleResId() {
            return R.string.searchlib_widget_preferences_screen_common_settings;
        }

        @Override
        public Fragment createScreen() {
            return new CommonPreferencesScreen();
        }
    }

    /**
     * Assigned in onActivityCreated after the listeners are registered; the listeners read it only
     * when they fire.
     */
    public CommonPreferencesPresenter presenter;

    public TwoStatePreference searchLineCheckBox;

    public Preference widgetSearchSettings;

    public TwoStatePreference personalCollectionsCheckBox;

    public TwoStatePreference trendCheckBox;

    public SearchLibSeekBarPreference transparencyPreference;

    public Preference regionPreference;

    @Nullable
    public RegionUiProvider regionUiProvider;

    public CommonPreferencesScreen() {
    }

    @Override
    public void onCreatePreferences(final Bundle savedInstanceState, final String rootKey) {
        // Preferences are added in onCreate
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The XML must define every key looked up in onActivityCreated, because the found
        // preferences are cast and used directly.
        addPreferencesFromResource(R.xml.searchlib_widget_common_preferences);
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Besides storing the value and refreshing the preview, this listener recomputes
        // widget-search and trend visibility, since both depend on whether the search line is on.
        searchLineCheckBox = (TwoStatePreference) findPreference("searchlibSearchLineCheckBox");
        searchLineCheckBox.setOnPreferenceChangeListener(
                (preference, newValue) -> {
                    // A null value rejects the change, so the checkbox keeps its old state.
                    if (newValue == null) {
                        return false;
                    }
                    final CommonPreferencesPresenter currentPresenter = presenter;
                    final PreferenceScreenDelegate screenDelegate = currentPresenter.delegate;
                    // Before a delegate exists, the change is still accepted but is not stored
                    // anywhere.
                    if (screenDelegate != null) {
                        screenDelegate.getSettings().searchlineEnabled = (Boolean) newValue;
                        ((BaseConfigurationActivity) currentPresenter.delegate.getPreviewChangeListener())
                                .refreshPreview();
                        final CommonPreferencesScreen screen = currentPresenter.screen;
                        if (screen != null) {
                            currentPresenter.updateWidgetSearchSettings(screen);
                            CommonPreferencesPresenter.updateTrendPreference(currentPresenter.screen,
                                    currentPresenter.delegate);
                        }
                    }
                    return true;
                });

        widgetSearchSettings = findPreference("searchlibWidgetSearchSettings");
        // Tapping widget search settings opens its own activity with no extras.
        widgetSearchSettings.setIntent(new Intent(getContext(), WidgetSearchSettingsActivity.class));

        trendCheckBox = (TwoStatePreference) findPreference("searchlibTrendCheckBox");
        trendCheckBox.setOnPreferenceChangeListener(
                (preference, newValue) -> {
                    if (newValue == null) {
                        return false;
                    }
                    final CommonPreferencesPresenter currentPresenter = presenter;
                    final PreferenceScreenDelegate screenDelegate = currentPresenter.delegate;
                    if (screenDelegate != null) {
                        screenDelegate.getSettings().trendEnabled = (Boolean) newValue;
                        ((BaseConfigurationActivity) currentPresenter.delegate.getPreviewChangeListener())
                                .refreshPreview();
                    }
                    return true;
                });

        // Unlike the trend and transparency listeners, this one stores the value without
        // refreshing the preview.
        personalCollectionsCheckBox = (TwoStatePreference) findPreference("searchlibPersonalCollectionsCheckBox");
        personalCollectionsCheckBox.setOnPreferenceChangeListener(
                (preference, newValue) -> {
                    if (newValue == null) {
                        return false;
                    }
                    final PreferenceScreenDelegate screenDelegate = presenter.delegate;
                    if (screenDelegate != null) {
                        screenDelegate.getSettings().personalCollectionsEnabled = (Boolean) newValue;
                    }
                    return true;
                });

        transparencyPreference =
                (SearchLibSeekBarPreference) findPreference("searchlibWidgetTransparencyPreference");
        transparencyPreference.setOnPreferenceChangeListener((preference, newValue) -> {
            if (newValue == null) {
                return false;
            }
            final CommonPreferencesPresenter currentPresenter = presenter;
            final PreferenceScreenDelegate screenDelegate = currentPresenter.delegate;
            if (screenDelegate != null) {
                // The cast assumes the seek bar reports an Integer value.
                screenDelegate.getSettings().transparency = (Integer) newValue;
                ((BaseConfigurationActivity) currentPresenter.delegate.getPreviewChangeListener())
                        .refreshPreview();
            }
            return true;
        });

        regionPreference = findPreference("searchlibRegionSettings");
        // A click opens the region picker only when the presenter still has its screen and region
        // provider and a UI provider exists; in every case the click counts as handled.
        regionPreference.setOnPreferenceClickListener(preference -> {
            final CommonPreferencesPresenter currentPresenter = presenter;
            if (currentPresenter.screen != null) {
                final RegionPreferencesProvider currentRegionProvider = currentPresenter.regionProvider;
                if (currentRegionProvider != null) {
                    currentPresenter.getRegionTitle(currentRegionProvider, true);
                    final CommonPreferencesScreen screen = currentPresenter.screen;
                    RegionPreferences.getRegion(currentPresenter.regionProvider.context);
                    final RegionUiProvider uiProvider = screen.regionUiProvider;
                    if (uiProvider != null) {
                        screen.startActivityForResult(uiProvider.getIntent(), REQUEST_CODE_SELECT_REGION);
                    }
                }
            }
            return true;
        });

        // A new presenter is built on each onActivityCreated, which replaces the one the listeners
        // above will read.
        presenter = new CommonPreferencesPresenter();
        // The host must be a WidgetConfigurationActivity; it is passed for all three delegate
        // arguments and wrapped by the region provider.
        final WidgetConfigurationActivity activity = (WidgetConfigurationActivity) getActivity();
        final RegionPreferencesProvider regionProvider = new RegionPreferencesProvider(activity);
        final PreferenceScreenDelegate delegate = new PreferenceScreenDelegate(activity, activity, activity);
        presenter.screen = this;
        presenter.regionProvider = regionProvider;
        presenter.delegate = delegate;

        // Kept on the screen for clicks and summaries; if it is null, the region row keeps its XML
        // title and no picker can open.
        final RegionUiProvider uiProvider = regionProvider.getUiProvider();
        regionUiProvider = uiProvider;
        if (uiProvider != null) {
            // requires the fragment to be attached
            getResources();
            regionPreference.setTitle(uiProvider.getDescription());
        }

        final CommonPreferencesScreen screen = presenter.screen;
        // The region row shows only if a library-wide region provider exists; no stored region
        // means the default region is in use.
        final boolean regionVisible = presenter.regionProvider != null
                && SearchLibInternalCommon.getRegionProvider() != null;
        screen.regionPreference.setVisible(regionVisible);
        if (regionVisible) {
            final boolean isDefaultRegion = RegionPreferences.getRegion(presenter.regionProvider.context) == null;
            // hasRegion must be set before getRegionTitle runs, because getRegionTitle reads it.
            presenter.hasRegion = !isDefaultRegion;
            screen.setRegionSummary(isDefaultRegion,
                    presenter.getRegionTitle(presenter.regionProvider, isDefaultRegion));
        }

        PreferenceScreenDelegate.checkAttached(delegate.context);
        screen.trendCheckBox.setChecked(delegate.getSettings().trendEnabled);

        // The personal collections row is hidden here, but its checked state is still loaded from
        // the settings.
        screen.personalCollectionsCheckBox.setVisible(false);
        PreferenceScreenDelegate.checkAttached(delegate.context);
        screen.personalCollectionsCheckBox.setChecked(delegate.getSettings().personalCollectionsEnabled);

        PreferenceScreenDelegate.checkAttached(delegate.context);
        screen.transparencyPreference.updateValue(delegate.getSettings().transparency);

        screen.searchLineCheckBox.setChecked(delegate.isSearchlineEnabled());
        PreferenceScreenDelegate.checkAttached(delegate.context);
        // A fixed search line hides its checkbox, so the user cannot change it.
        screen.searchLineCheckBox.setVisible(!delegate.getSettings().searchlineFixed);

        // Visibility of widget search and trends is computed last, once the search line state is
        // set.
        presenter.updateWidgetSearchSettings(this);
        CommonPreferencesPresenter.updateTrendPreference(this, delegate);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // With the screen cleared, the region click listener and onActivityResult no longer update
        // this fragment. The delegate also drops its preview listener and settings provider.
        if (presenter.screen != null) {
            presenter.screen = null;
        }
        final PreferenceScreenDelegate delegate = presenter.delegate;
        if (delegate != null) {
            delegate.previewChangeListener = null;
            delegate.settingsProvider = null;
        }
    }

    /**
     * The summary is the UI provider's title whenever a region title is known and a provider
     * exists; otherwise it is cleared to null.
     */
    public void setRegionSummary(final boolean isDefaultRegion, @Nullable final String regionText) {
        final String summaryText;
        final RegionUiProvider uiProvider = regionUiProvider;
        if (regionText != null && uiProvider != null) {
            // requires the fragment to be attached
            getResources();
            summaryText = uiProvider.getTitle();
        } else {
            summaryText = null;
        }
        regionPreference.setSummary(summaryText);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if (requestCode == REQUEST_CODE_SELECT_REGION && regionUiProvider != null) {
            if (resultCode == Activity.RESULT_OK) {
                final boolean isAvailable = regionUiProvider.isAvailable();
                final Region region = regionUiProvider.getRegion();
                // A picker that reports available, or one that gives no region, counts as the
                // default, which clears the stored region. For example, available false with
                // region R saves R and sets hasRegion to true.
                boolean isDefaultRegion = isAvailable || region == null;
                if (isDefaultRegion) {
                    presenter.saveRegion(null);
                } else {
                    presenter.saveRegion(region);
                }
                presenter.hasRegion = !isDefaultRegion;
                final CommonPreferencesScreen screen = presenter.screen;
                // The summary is redrawn only while the presenter still holds this screen and its
                // region provider.
                if (screen != null) {
                    final RegionPreferencesProvider regionProvider = presenter.regionProvider;
                    if (regionProvider != null) {
                        screen.setRegionSummary(isDefaultRegion,
                                presenter.getRegionTitle(regionProvider, isDefaultRegion));
                    }
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
