/*
 * Runnable that switches the translator to a pair's direction; the current pair returns early.
 */
package ru.yandex.translate.core.offline.jni;

import ru.yandex.common.models.LangPair;

final class OfflineData$5
        implements Runnable {
    final LangPair pair;

    OfflineData$5(LangPair pair) {
        this.pair = pair;
    }

    @Override
    public void run() {
        OfflineData$Translator.loadLangPair(this.pair);
    }
}
