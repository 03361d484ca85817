/*
 * Gives preference screens access to the context, preview-change listener and settings provider.
 * Each getter throws IllegalStateException when the value it checks is null, that is before
 * attachment or after detachment.
 */
package ru.yandex.searchlib.widget.ext.preferences.informerlines;

import android.content.Context;

import ru.yandex.searchlib.widget.ext.preferences.WidgetPreviewChangeListener;

class PreferenceScreenDelegate {
    public Context context;
    public WidgetPreviewChangeListener previewChangeListener;
    public InformerLinesPreviewSettingsProvider settingsProvider;

    public PreferenceScreenDelegate() {
    }

    public PreferenceScreenDelegate(Context context, WidgetPreviewChangeListener previewChangeListener,
                     InformerLinesPreviewSettingsProvider settingsProvider) {
        this.context = context;
        this.previewChangeListener = previewChangeListener;
        this.settingsProvider = settingsProvider;
    }

    public static void checkAttached(Object instance) {
        if (instance == null) {
            throw new IllegalStateException("Called before onAttach or after onDetach");
        }
    }

    /**
     * Checks only the context here; getSettings then checks the settings provider too.
     */
    public final boolean isSearchlineEnabled() {
        checkAttached(context);
        return getSettings().searchlineEnabled;
    }

    public final InformerLinesPreviewSettings getSettings() {
        checkAttached(settingsProvider);
        // The provider must be a WidgetConfigurationActivity; any other implementation makes this
        // cast throw.
        return ((WidgetConfigurationActivity) settingsProvider).getPreviewSettings();
    }

    public final WidgetPreviewChangeListener getPreviewChangeListener() {
        checkAttached(previewChangeListener);
        return previewChangeListener;
    }
}
