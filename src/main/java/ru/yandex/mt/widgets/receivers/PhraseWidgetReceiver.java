/*
 * Selects the widget implementation once, when the receiver is constructed: a PhraseProvider with
 * flag 0 on API level 31 or higher, otherwise a LegacyPhraseProvider. getGlanceAppWidget hands
 * back that stored object every time, so the choice lasts for the receiver's lifetime.
 */
package ru.yandex.mt.widgets.receivers;

import android.os.Build;

import org.jetbrains.annotations.NotNull;

import unnamed.BaseTranslationHandler;
import androidx.glance.appwidget.GlanceAppWidget;
import unnamed.LegacyPhraseProvider;
import unnamed.PhraseProvider;
import unnamed.TranslateWidgetProvider;

public final class PhraseWidgetReceiver extends TranslateWidgetProvider {
    
    @NotNull
    public final BaseTranslationHandler widgetProvider;
    
    public PhraseWidgetReceiver() {
        byte isAtLeastS;
        // API 31 is Android 12; e.g. API 30 selects the legacy provider.
        if (Build.VERSION.SDK_INT >= 31) {
            isAtLeastS = 1;
        } else {
            isAtLeastS = 0;
        }
        BaseTranslationHandler provider;
        if (isAtLeastS != 0) {
            provider = (BaseTranslationHandler)(new PhraseProvider((byte) 0));
        } else {
            provider = (BaseTranslationHandler)(new LegacyPhraseProvider());
        }
        this.widgetProvider = provider;
    }
    
    @NotNull
    @Override
    public GlanceAppWidget getGlanceAppWidget() {
        return (GlanceAppWidget)this.widgetProvider;
    }
}
