/*
 * Callable that translates a list of texts for one language pair, returning translations in the
 * same order.
 */
package ru.yandex.translate.core.offline.jni;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import ru.yandex.common.models.LangPair;

final class OfflineData$9
        implements Callable {
    final LangPair pair;
    final ArrayList<String> texts;

    /**
     * The raw list is stored as ArrayList<String>, so every element must be a String or the
     * translation loop throws ClassCastException.
     */
    OfflineData$9(ArrayList texts, LangPair pair) {
        this.texts = texts;
        this.pair = pair;
    }

    @Override
    public Object call()
            throws Exception {
        return translateAll();
    }

    public ArrayList<String> translateAll() {
        return OfflineData$Translator.translateAll(this.texts, this.pair);
    }
}
