/*
 * Supplies the widget framework with a single PhraseProvider-style HistoryProvider built with flag
 * value 1 in the constructor and returned as the same GlanceAppWidget on every call.
 */
package ru.yandex.mt.widgets.receivers;

import org.jetbrains.annotations.NotNull;

import androidx.glance.appwidget.GlanceAppWidget;
import unnamed.HistoryProvider;
import unnamed.HistoryWidgetProvider;

public final class HistoryDynamicColorsWidgetReceiver extends HistoryWidgetProvider {
    
    @NotNull
    public final HistoryProvider colorsProvider;
    
    public HistoryDynamicColorsWidgetReceiver() {
        this.colorsProvider = new HistoryProvider((byte) 1);
    }
    
    @NotNull
    @Override
    public GlanceAppWidget getGlanceAppWidget() {
        return (GlanceAppWidget)this.colorsProvider;
    }
}
