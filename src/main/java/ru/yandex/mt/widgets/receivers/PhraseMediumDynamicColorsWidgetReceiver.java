/*
 * Holds one PhraseProvider built with flag value 1 when the receiver is constructed, and returns
 * that same instance from getGlanceAppWidget each time.
 */
package ru.yandex.mt.widgets.receivers;

import org.jetbrains.annotations.NotNull;

import androidx.glance.appwidget.GlanceAppWidget;
import unnamed.PhraseProvider;
import unnamed.TranslateWidgetProvider;

public final class PhraseMediumDynamicColorsWidgetReceiver extends TranslateWidgetProvider {
    
    @NotNull
    public final PhraseProvider colorsProvider;
    
    public PhraseMediumDynamicColorsWidgetReceiver() {
        this.colorsProvider = new PhraseProvider((byte) 1);
    }
    
    @NotNull
    @Override
    public GlanceAppWidget getGlanceAppWidget() {
        return (GlanceAppWidget)this.colorsProvider;
    }
}
