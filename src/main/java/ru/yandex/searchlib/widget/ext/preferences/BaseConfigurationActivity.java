/*
 * Hosts a widget configuration screen that shows a live preview of the home-screen widget built
 * from the current settings, and broadcasts changed preferences when the screen is paused.
 * onCreate and onNewIntent read the widget id from the intent and resolve an info provider for it.
 * handleIntent then builds a renderer with initRenderer and draws it with updatePreview. Settings
 * come from the subclass lazily through getSettings and are cached in one field;
 * notifySettingsChanged clears that cache, tells the registered listeners and rebuilds the
 * renderer. The preview is rendered as RemoteViews, inflated into the preview layout and backed by
 * a wallpaper bitmap once layout has happened.
 */
package ru.yandex.searchlib.widget.ext.preferences;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RemoteViews;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.informers.InformerData;
import ru.yandex.searchlib.informers.InformersProvider;
import ru.yandex.searchlib.informers.SplashInformersData;
import ru.yandex.searchlib.stat.MetricaLogger;
import ru.yandex.searchlib.stat.WidgetStat;
import ru.yandex.searchlib.util.ToolbarHelper;
import ru.yandex.searchlib.util.ViewUtils;
import ru.yandex.searchlib.util.WallpaperUtils;
import ru.yandex.searchlib.widget.WidgetFeaturesConfig;
import ru.yandex.searchlib.widget.WidgetInfoProvider;
import ru.yandex.searchlib.widget.ext.FilteredWidgetTrendSettings;
import ru.yandex.searchlib.widget.ext.WidgetElementProvider;
import ru.yandex.searchlib.widget.ext.WidgetElementProviderImpl;
import ru.yandex.searchlib.widget.ext.WidgetElementsExpandingLayout;
import ru.yandex.searchlib.widget.ext.WidgetIntentHelper;
import ru.yandex.searchlib.widget.ext.WidgetLayoutSettings;
import ru.yandex.searchlib.widget.ext.WidgetLayoutSettingsImpl;
import ru.yandex.searchlib.widget.ext.WidgetRenderer;
import ru.yandex.searchlib.widget.ext.WidgetRendererFactory;
import ru.yandex.searchlib.widget.ext.WidgetRendererFull;
import ru.yandex.searchlib.widget.ext.WidgetRendererFullRoundedCornersDesign;
import ru.yandex.searchlib.widget.ext.WidgetUtils;
import ru.yandex.searchlib.widget.ext.compat.WidgetActionStarterHelper;
import ru.yandex.translate.R;

/**
 * Subclasses supply the settings type T, the content layout, the preview size and
 * applyPendingChanges; the final lifecycle methods fix when each of these is called.
 */
public abstract class BaseConfigurationActivity<T extends WidgetPreviewSettings<?>> extends AppCompatActivity
        implements WidgetPreviewChangeListener, WidgetPreviewSettingsChangeObserver {

    /**
     * Widget being configured, replaced on each new intent; it holds
     * AppWidgetManager.INVALID_APPWIDGET_ID (0) when the extra is absent.
     */
    public int appWidgetId = 0;
    public ViewGroup previewLayout;
    public ViewGroup previewContainer;
    public WidgetInfoProvider infoProvider;
    public WidgetRenderer renderer;
    public WidgetElementProviderImpl elementProvider;
    /**
     * Cached result of createSettings; null means getSettings will rebuild it on its next call,
     * which onNewIntent and notifySettingsChanged force.
     */
    public T settings;
    public WidgetStat stat;
    public MetricaLogger logger;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // The widget id must be read before the info provider lookup on the next line, which is
        // keyed by appWidgetId.
        readWidgetId(intent);
        infoProvider = WidgetUtils.getWidgetInfoProvider(this, appWidgetId);

        logger = SearchLibInternalCommon.getMetricaLogger();
        stat = new WidgetStat(logger, SearchLibInternalCommon.getWidgetFeaturesConfig());

        setContentView(R.layout.searchlib_widget_base_configuration_activity);
        final ExpandableViewContainer container =
                (ExpandableViewContainer) ViewUtils.findView(this, R.id.expandable_preview_container);
        // The subclass's own settings UI is inflated into the expandable container and attached at
        // once.
        LayoutInflater.from(this).inflate(getLayoutId(), container, true);
        container.setExpandButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                stat.metricaLogger.reportEvent("searchlib_widget_preview_expand_button_clicked",
                        stat.createParams(0));
            }
        });
        // Visibility is checked inside a layout callback because at this point in onCreate the
        // container has not been laid out yet.
        ViewUtils.addOnGlobalLayoutListener(container, new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (container.expandButton.getVisibility() == View.VISIBLE) {
                    stat.metricaLogger.reportEvent("searchlib_widget_preview_expand_button_shown",
                            stat.createParams(0));
                }
            }
        });

        ViewUtils.setupActivityWindow(this);
        ToolbarHelper.setupToolbar(this);

        previewContainer = ViewUtils.findView(this, R.id.widget_preview_container);
        previewLayout = ViewUtils.findView(this, R.id.widget_preview);
        final NestedScrollView scrollView = ViewUtils.findView(this, R.id.configuration_activity_container);
        scrollView.setFillViewport(true);
        // Runs last because handleIntent draws into previewLayout and previewContainer, which are
        // looked up just above.
        handleIntent(intent);
    }

    @Override
    public final void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        readWidgetId(intent);
        infoProvider = WidgetUtils.getWidgetInfoProvider(this, appWidgetId);
        // Drops the cached settings so they are rebuilt for the newly read widget id.
        settings = null;
        handleIntent(intent);
    }

    public void readWidgetId(final Intent intent) {
        appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID);
    }

    public void handleIntent(final Intent intent) {
        // The renderer must exist before updatePreview, which reads the renderer field.
        initRenderer();
        updatePreview();
    }

    public final T getSettings() {
        // Created only on first use and then reused until something resets the field to null.
        if (settings == null) {
            settings = createSettings();
        }
        return settings;
    }

    public abstract void applyPendingChanges();

    @Override
    public final void onPause() {
        // Pending subclass edits are applied first so that collectChangedPrefs sees them.
        applyPendingChanges();
        final WidgetPreviewSettings.ChangedPrefs changedPrefs = getSettings().collectChangedPrefs();
        final ArrayList<String> changedKeys = changedPrefs.keys;
        // No broadcast is sent and nothing is rebuilt when no key changed.
        if (!changedKeys.isEmpty()) {
            final Context context = getApplicationContext();
            final Bundle extras = changedPrefs.extras;
            // The intent carries the list of changed keys, any extra values from the settings and
            // the widget id, so the receiver knows what changed and for which widget.
            final Intent prefsChangedIntent = new Intent("ru.yandex.searchlib.widget.PREFS_CHANGED")
                    .putStringArrayListExtra("changedPrefs", changedKeys);
            if (extras != null) {
                prefsChangedIntent.putExtras(extras);
            }
            WidgetIntentHelper.putWidgetId(prefsChangedIntent, appWidgetId);
            WidgetActionStarterHelper.startAction(context, prefsChangedIntent);
            // The cache is cleared and the renderer rebuilt after the broadcast, so the next
            // preview reads the stored values.
            notifySettingsChanged();
        }
        super.onPause();
    }

    /**
     * Builds an expanding layout at the preview size only to count how many elements fit. Zero
     * elements selects a search-line renderer with an empty settings list and no trends. Otherwise
     * a full renderer is built with trend filtering over the subclass settings, the same layout
     * and the element provider.
     */
    public final void initRenderer() {
        final Collection<InformersProvider> informersProviders = SearchLibInternalCommon.getInformersProviders();
        final SplashInformersData splashData = new WidgetPreviewInformersData(this, informersProviders);
        final WidgetFeaturesConfig featuresConfig = SearchLibInternalCommon.getWidgetFeaturesConfig();

        WidgetUtils.applyFeaturesConfig(infoProvider, featuresConfig);

        final Map<String, InformerData> informers = splashData.getInformers();
        featuresConfig.isInformersEnabled();
        elementProvider =
                new WidgetElementProviderImpl(this, informers, informersProviders, false, null);

        final WidgetLayoutSettings layoutSettings = createLayoutSettings();
        final WidgetElementProvider provider = elementProvider;
        final int previewSize = getPreviewSize();
        final WidgetElementsExpandingLayout layout =
                new WidgetElementsExpandingLayout(this, layoutSettings, provider, previewSize, false);

        final int preferredElementsCount = layout.arrangement.elements.size();
        // For example, an arrangement holding 3 elements gives false and a full renderer; an empty
        // one gives true.
        final boolean searchLineOnly = preferredElementsCount <= 0;
        final WidgetPreviewSettings<?> previewSettings;
        if (searchLineOnly) {
            previewSettings = new WidgetSearchLinePreviewSettings(Collections.emptyList());
        } else {
            previewSettings = getSettings();
        }

        final WidgetRendererFactory widgetRendererFactory = new WidgetRendererFactory(featuresConfig);
        if (searchLineOnly) {
            renderer = widgetRendererFactory.createSearchLineRenderer(
                    new FilteredWidgetTrendSettings.NoWidgetTrendSettings(), previewSettings, infoProvider,
                    splashData.getInformers());
        } else {
            final Context context = getApplicationContext();
            renderer = widgetRendererFactory.createFullRenderer(
                    preferredElementsCount <= 0 ?
                            new FilteredWidgetTrendSettings.NoWidgetTrendSettings() :
                            new FilteredWidgetTrendSettings(
                                    context, previewSettings,
                                    SearchLibInternalCommon.getTrendConfig()
                            ),
                    previewSettings, layout, infoProvider, elementProvider, splashData.getInformers());
        }
    }

    public void notifySettingsChanged() {
        // Settings are cleared before listeners run, so any listener calling getSettings gets a
        // freshly created instance. The renderer is rebuilt here but not redrawn.
        settings = null;
        for (WidgetPreviewSettingsChangeListener listener : listeners) {
            listener.onPreviewSettingsChanged();
        }
        initRenderer();
    }

    public WidgetLayoutSettings createLayoutSettings() {
        // Wraps whatever getSettings returns at call time, so it reflects a reset cache.
        return new WidgetLayoutSettingsImpl(getSettings(), infoProvider);
    }

    public final void updatePreview() {
        final RemoteViews views;
        // A full renderer's elements layout is prepared again with fresh layout settings and the
        // preview size before rendering, passing whether the rounded-corners design is in use. The
        // cast holds because initRenderer gives full renderers a WidgetElementsExpandingLayout.
        if (renderer instanceof WidgetRendererFull) {
            final WidgetRendererFull widgetRendererFull = (WidgetRendererFull) renderer;
            ((WidgetElementsExpandingLayout) widgetRendererFull.elementsLayout).prepareLayout(this,
                    createLayoutSettings(), widgetRendererFull.elementProvider, getPreviewSize(),
                    renderer instanceof WidgetRendererFullRoundedCornersDesign);
            views = widgetRendererFull.createRemoteViews(this, appWidgetId);
        } else {
            views = renderer.createRemoteViews(this, appWidgetId);
        }
        showPreview(views, true);
    }

    public abstract T createSettings();

    public abstract int getLayoutId();

    public abstract int getPreviewSize();

    public final void refreshPreview() {
        // Redraws with the existing renderer without preparing the layout again and without
        // reloading the wallpaper background.
        showPreview(renderer.createRemoteViews(this, appWidgetId), false);
    }

    public void showPreview(final RemoteViews views, final boolean forceWallpaper) {
        // The background is cleared first, then the wallpaper bitmap is computed once the
        // container has a size. A failed calculation is logged and leaves the background empty,
        // and so does a null bitmap.
        if (forceWallpaper) {
            previewContainer.setBackground(null);
            ViewUtils.addOnGlobalLayoutListener(previewContainer, new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    final Bitmap bitmap;
                    try {
                        bitmap = WallpaperUtils.getWallpaperBitmap(previewContainer);
                    } catch (final WallpaperUtils.WallpaperCalcException ignored) {
                        logger.logError(ignored.getMessage(), ignored);
                        return;
                    }

                    if (bitmap != null) {
                        final BitmapDrawable wallpaperDrawable =
                                new BitmapDrawable(BaseConfigurationActivity.this.getResources(), bitmap);
                        previewContainer.setBackground(wallpaperDrawable);
                    }
                }
            });
        }
        final ViewGroup container;
        // If applying the RemoteViews fails, the error is logged and the old preview stays on
        // screen.
        try {
            container = (ViewGroup) views.apply(getApplicationContext(), previewLayout);
        } catch (Exception e) {
            SearchLibInternalCommon.getMetricaLogger().logError("BaseConfigurationActivity.applyPreviewRemoteViews", e);
            return;
        }
        if (container != null) {
            // The old preview is removed only after the new one inflated, and the new view fills
            // the preview layout, centered.
            previewLayout.removeAllViewsInLayout();
            previewLayout.addView(container, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        }
    }

    @Override
    public final void removeChangeListener(final WidgetPreviewSettingsChangeListener listener) {
        listeners.remove(listener);
    }

    @Override
    public final void addChangeListener(final WidgetPreviewSettingsChangeListener listener) {
        listeners.add(listener);
    }

    /**
     * Being a HashSet, adding the same listener twice registers it once, and notification order is
     * unspecified.
     */
    public final HashSet<WidgetPreviewSettingsChangeListener> listeners = new HashSet<>();
}
