package ru.yandex.mt.widgets.receivers;

import org.jetbrains.annotations.NotNull;

import unnamed.CursorHolder;
import unnamed.PhraseProvider;
import unnamed.TranslateWidgetProvider;

/**
 * Dynamic-colors phrase widget. It always uses a PhraseProvider built with 1, with no
 * platform-version check.
 */
public final class PhraseDynamicColorsWidgetReceiver extends TranslateWidgetProvider {
    
    @NotNull
    public final PhraseProvider colorsProvider;
    
    public PhraseDynamicColorsWidgetReceiver() {
        this.colorsProvider = new PhraseProvider((byte) 1);
    }
    
    @NotNull
    @Override
    public CursorHolder getCursorHolder() {
        // PhraseProvider has to implement CursorHolder for this cast.
        return (CursorHolder)this.colorsProvider;
    }
}
