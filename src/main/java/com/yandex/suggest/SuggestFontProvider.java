package com.yandex.suggest;

/**
 * Gives the fonts of the suggest views. Callers only hold and pass it on.
 */
public interface SuggestFontProvider {

    /** The default provider: the views keep the fonts of their theme. */
    SuggestFontProvider a = new SuggestFontProvider() {
    };
}
