/*
 * Picks the widget implementation once, in the constructor: a HistoryProvider with flag 0 on API
 * level 31 or higher, otherwise a LegacyHistoryProvider. getGlanceAppWidget then returns that same
 * object on every call, so the choice holds for the receiver's lifetime.
 */
package ru.yandex.mt.widgets.receivers;

import android.os.Build;

import org.jetbrains.annotations.NotNull;

import unnamed.BaseTranslationHandler;
import androidx.glance.appwidget.GlanceAppWidget;
import unnamed.HistoryProvider;
import unnamed.HistoryWidgetProvider;
import unnamed.LegacyHistoryProvider;

public final class HistoryWidgetReceiver extends HistoryWidgetProvider {
    
    @NotNull
    public final BaseTranslationHandler widgetProvider;
    
    public HistoryWidgetReceiver() {
        byte isAtLeastS;
        // API 31 is Android 12; e.g. a device on API 30 gets the legacy provider.
        if (Build.VERSION.SDK_INT >= 31) {
            isAtLeastS = 1;
        } else {
            isAtLeastS = 0;
        }
        BaseTranslationHandler provider;
        if (isAtLeastS != 0) {
            provider = (BaseTranslationHandler)(new HistoryProvider((byte) 0));
        } else {
            provider = (BaseTranslationHandler)(new LegacyHistoryProvider());
        }
        this.widgetProvider = provider;
    }
    
    @NotNull
    @Override
    public GlanceAppWidget getGlanceAppWidget() {
        return (GlanceAppWidget)this.widgetProvider;
    }
}
