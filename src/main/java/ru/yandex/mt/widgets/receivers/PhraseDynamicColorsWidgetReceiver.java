/*
 * Supplies one PhraseProvider created with flag value 1 in the constructor; getGlanceAppWidget
 * returns that same instance on every call.
 */
package ru.yandex.mt.widgets.receivers;

import org.jetbrains.annotations.NotNull;

import androidx.glance.appwidget.GlanceAppWidget;
import unnamed.PhraseProvider;
import unnamed.TranslateWidgetProvider;

public final class PhraseDynamicColorsWidgetReceiver extends TranslateWidgetProvider {
    
    @NotNull
    public final PhraseProvider colorsProvider;
    
    public PhraseDynamicColorsWidgetReceiver() {
        this.colorsProvider = new PhraseProvider((byte) 1);
    }
    
    @NotNull
    @Override
    public GlanceAppWidget getGlanceAppWidget() {
        return (GlanceAppWidget)this.colorsProvider;
    }
}
