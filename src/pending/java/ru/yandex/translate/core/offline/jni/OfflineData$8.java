/*
 * Callable that translates one text for a language pair and returns the translated String.
 */
package ru.yandex.translate.core.offline.jni;

import java.util.concurrent.Callable;

import ru.yandex.common.models.LangPair;

final class OfflineData$8
        implements Callable {
    final LangPair pair;
    final String text;

    OfflineData$8(String text, LangPair pair) {
        this.text = text;
        this.pair = pair;
    }

    @Override
    public Object call()
            throws Exception {
        return translate();
    }

    /**
     * translate first switches the shared translator to this pair, reloading only if a different
     * pair was active.
     */
    public String translate() {
        return OfflineData$Translator.translate(this.text, this.pair);
    }
}
