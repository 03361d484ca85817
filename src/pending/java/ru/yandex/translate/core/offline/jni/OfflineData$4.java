/*
 * Runnable that loads the dictionary for a pair; loading the pair already open does nothing.
 */
package ru.yandex.translate.core.offline.jni;

import ru.yandex.common.models.LangPair;

final class OfflineData$4 implements Runnable {

    final LangPair pair;

    OfflineData$4(LangPair pair) {
        this.pair = pair;
    }

    @Override
    public void run() {
        OfflineData$Dictionary.load(this.pair);
    }
}
