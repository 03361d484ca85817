/*
 * Configuration activity for an informer-lines widget: it loads the widget's stored layout and
 * preferences into preview settings, shows the settings pages in a tabbed pager, and writes the
 * edited settings back per widget id. createSettings builds the preview model from the element
 * provider and WidgetPreferences. handleIntent wires the pager and custom tab views, onResume
 * refreshes the preview, and applyPendingChanges persists lines, the lines count and flags. The
 * screens read the same preview settings through getPreviewSettings.
 */
package ru.yandex.searchlib.widget.ext.preferences.informerlines;

import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.region.Region;
import ru.yandex.searchlib.util.ViewUtils;
import ru.yandex.searchlib.widget.WidgetInfoProvider;
import ru.yandex.searchlib.widget.ext.WidgetElementsExpandingLayout;
import ru.yandex.searchlib.widget.ext.WidgetLayoutSettingsImpl;
import ru.yandex.searchlib.widget.ext.WidgetPreferences;
import ru.yandex.searchlib.widget.ext.WidgetSettingsImpl;
import ru.yandex.searchlib.widget.ext.WidgetUtils;
import ru.yandex.searchlib.widget.ext.elements.WidgetElement;
import ru.yandex.searchlib.widget.ext.preferences.BaseConfigurationActivity;
import ru.yandex.searchlib.widget.ext.preferences.RegionPreferences;
import ru.yandex.searchlib.widget.ext.preferences.WidgetPreviewSettings;
import ru.yandex.translate.R;

public class WidgetConfigurationActivity extends BaseConfigurationActivity implements
        InformerLinesPreviewSettingsProvider {
    /**
     * List order fixes page and tab order: informer lines first, common preferences second.
     */
    public final List<PreferencesScreenFactory> screenFactories = Arrays.asList(
            new InformerLinesPreferencesScreen.Factory(),
            new CommonPreferencesScreen.Factory()
    );

    /**
     * Builds the preview model: each stored line of element type ids becomes a list of
     * WidgetElement, and the remaining values come from per-widget preferences.
     */
    @NonNull
    @Override
    public final WidgetPreviewSettings createSettings() {
        final WidgetInfoProvider inProvider = infoProvider;
        final int widgetId = appWidgetId;
        final WidgetLayoutSettingsImpl layoutSettings = new WidgetLayoutSettingsImpl(
                new WidgetSettingsImpl(widgetId), inProvider);

        WidgetUtils.setupProvider(inProvider, SearchLibInternalCommon.getWidgetComponent());
        final WidgetElementsExpandingLayout elementsLayout =
                new WidgetElementsExpandingLayout(
                WidgetConfigurationActivity.this, layoutSettings,
                elementProvider, Integer.MAX_VALUE, false);
        final List<List<String>> lineTypesList = elementsLayout.lineModel.lines;

        final int transparency = WidgetPreferences.getTransparency(
                WidgetConfigurationActivity.this, widgetId);
        final int expandedLine = WidgetPreferences.getLastLineIndex(WidgetConfigurationActivity.this, widgetId);

        final boolean isTrendEnabled = WidgetPreferences.isTrendEnabled(this, widgetId);

        final boolean isPersonalCollectionsEnabled
                = WidgetPreferences.isPersonalCollectionsEnabled(WidgetConfigurationActivity.this, widgetId);

        // Both searchline flags default to true when no value is stored for this widget.
        final boolean isSearchlineEnabled = WidgetPreferences.getPreferences(this)
                .getBoolean(WidgetPreferences.getKey("searchline_enabled", widgetId), true);
        final boolean firstIsSearchlineEnabled = WidgetPreferences.getPreferences(this)
                .getBoolean(WidgetPreferences.getKey("searchline_enabled_default", widgetId), true);

        Region region = RegionPreferences.getRegion(this);

        // Type ids the provider cannot resolve are dropped, and a line left with no elements is
        // dropped as a whole, so stored lines [[A, X], [X]] with X unknown yield [[A]].
        final List<List<WidgetElement>> lines = new ArrayList<>(lineTypesList.size());
        for (List<String> lineTypes : lineTypesList) {
            final List<WidgetElement> line = new ArrayList<>(lineTypes.size());
            for (String lineType : lineTypes) {
                final WidgetElement element = elementProvider.getElement(lineType);
                if (element != null) {
                    line.add(element);
                }
            }
            if (line.size() > 0) {
                lines.add(line);
            }
        }

        return new InformerLinesPreviewSettings(lines, expandedLine,
                transparency, isTrendEnabled, isPersonalCollectionsEnabled,
                isSearchlineEnabled, firstIsSearchlineEnabled, region, widgetId);
    }

    @Override
    public final void handleIntent(Intent intent) {
        // Logs the settings open, then creates the pager adapter, attaches it to the pager and
        // links the tab layout to it.
        super.handleIntent(intent);
        stat.logWidgetClicked(getApplicationContext(), "settings", appWidgetId, null);

        final PreferencesViewPagerAdapter adapter =
                new PreferencesViewPagerAdapter(getSupportFragmentManager(),
                getResources(), screenFactories);
        final PreferencesViewPager pager = ViewUtils.findView(this,
                R.id.preferences_pager);
        final TabLayout tabs = ViewUtils.findView(this, R.id.preferences_tabs);
        pager.setAdapter(adapter);
        tabs.setupWithViewPager(pager);

        // setupWithViewPager creates the tabs, so each gets an inflated custom view carrying the
        // adapter title, the tab text colors and the current selection state.
        final int selectedTab = tabs.getSelectedTabPosition();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            final TabLayout.Tab tab = tabs.getTabAt(i);
            if (tab != null) {
                final TextView tabView = (TextView) LayoutInflater.from(this)
                        .inflate(R.layout.searchlib_widget_preferences_tab_view, tabs, false);
                tabView.setText(adapter.titles[i]);
                tabView.setTextColor(tabs.getTabTextColors());
                tabView.setSelected(i == selectedTab);
                tab.setCustomView(tabView);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        final InformerLinesPreviewSettings previewSettings = (InformerLinesPreviewSettings) getSettings();
        if (previewSettings.getInformerIds(this, appWidgetId).contains("REGION")) {
            // Инициализация рендерера отложена до тех пор, пока не убедились в наличие
            // в настройках информера с определением региона.
            initRenderer();
        }
        // The preview is updated on every resume, whether or not the renderer was just
        // initialized.
        updatePreview();
    }

    @Override
    public final void readWidgetId(Intent intent) {
        super.readWidgetId(intent);
        // RESULT_OK is set as soon as the widget id is read, so the caller receives OK however the
        // activity closes unless a later call replaces it.
        setResult(RESULT_OK);
    }

    /**
     * Writes the preview settings back to the widget's stored preferences, clearing provider state
     * first.
     */
    @Override
    public final void applyPendingChanges() {
        final InformerLinesPreviewSettings previewSettings = getPreviewSettings();
        final int oldLinesCount = previewSettings.items.size();

        final WidgetInfoProvider inProvider = infoProvider;
        final int widgetId = appWidgetId;

        inProvider.clearState();
        inProvider.onDestroy();
        // At most the first three lines are stored; with five preview lines only indices 0, 1 and
        // 2 are saved.
        final int previewLinesCount = Math.min(oldLinesCount, 3);
        for (int i = 0; i < previewLinesCount; i++) {
            final List<String> line = previewSettings.getLineElementIds(this, i);
            // Each TimeBig element id is stored as Time.
            Collections.replaceAll(line, "TimeBig", "Time");
            WidgetPreferences.saveElements(WidgetConfigurationActivity.this, line,
                    i, widgetId);
        }

        final int visibleCount = previewSettings.getVisibleCount();
        inProvider.onDestroy();
        // The stored lines count is the visible count plus one, so a visible count of 2 stores 3.
        WidgetPreferences.saveLinesCount(WidgetConfigurationActivity.this, widgetId,
                visibleCount + 1);

        // Сохранить прозрачность виджета
        final int transparency = previewSettings.transparency;
        // Each value is written with its own editor and applied asynchronously.
        WidgetPreferences.getPreferences(this).edit()
                .putInt(WidgetPreferences.getKey("transparency", widgetId), transparency).apply();

        // Сохранить состояние тренда
        final boolean trend = previewSettings.trendEnabled;
        WidgetPreferences.getPreferences(this).edit()
                .putBoolean(WidgetPreferences.getKey("trend_enabled", widgetId),
                        trend).apply();

        // Сохранить состояние подборок
        final boolean personalCollections = previewSettings.personalCollectionsEnabled;
        WidgetPreferences.getPreferences(this).edit()
                .putBoolean(WidgetPreferences.getKey("personal_collections_enabled", widgetId),
                        personalCollections).apply();


        // Сохранить настройки поисковой строки
        final boolean searchline = previewSettings.searchlineEnabled;
        WidgetPreferences.getPreferences(WidgetConfigurationActivity.this)
                .edit().putBoolean(WidgetPreferences.getKey("searchline_enabled", widgetId),
                searchline).apply();
    }

    @NonNull
    public final InformerLinesPreviewSettings getPreviewSettings() {
        // The settings object must be the InformerLinesPreviewSettings returned by createSettings;
        // the cast throws otherwise.
        return (InformerLinesPreviewSettings) getSettings();
    }

    @Override
    public final int getPreviewSize() {
        // The preview shows as many lines as the settings count as visible.
        return getPreviewSettings().getVisibleCount();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.searchlib_widget_configuration_activity_content;
    }
}
