/*
 * Runnable that loads the predictor using only the source-language code of the given pair.
 */
package ru.yandex.translate.core.offline.jni;

import ru.yandex.common.models.LangPair;

final class OfflineData$3
        implements Runnable {
    final LangPair pair;

    OfflineData$3(LangPair pair) {
        this.pair = pair;
    }

    @Override
    public void run() {
        OfflineData$Predictor.load(this.pair.getFromCode());
    }
}
