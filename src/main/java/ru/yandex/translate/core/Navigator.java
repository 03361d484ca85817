package ru.yandex.translate.core;

import android.content.Context;

import ru.yandex.common.core.LangPair;

/**
 * Opens the app's translation screen from the quick translate overlay.
 */
public final class Navigator {
    private Navigator() {
    }

    /**
     * The main screen with the text in the pair's direction; without a pair it keeps its own.
     */
    public static void openTranslation(Context context, String text, LangPair langPair) {
        ru.yandex.common.models.LangPair dir = langPair != null
                ? new ru.yandex.common.models.LangPair(langPair.getSourceCode(), langPair.getTargetCode())
                : null;
        FlowNavigator.openMainWithMenuText(context, text, dir);
    }

    /**
     * GUESS: the main screen with the text, in its own direction (the overlay's text search).
     */
    public static void openText(Context context, String text) {
        FlowNavigator.openMainWithMenuText(context, text, null);
    }
}
