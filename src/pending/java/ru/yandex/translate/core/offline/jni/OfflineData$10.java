/*
 * Wraps a dictionary lookup of one text for a language pair as a Callable, so the lookup can run
 * on an executor and its String result (possibly null) be collected later.
 */
package ru.yandex.translate.core.offline.jni;

import java.util.concurrent.Callable;

import ru.yandex.common.models.LangPair;

final class OfflineData$10
        implements Callable {
    final String text;
    final LangPair pair;

    OfflineData$10(String text, LangPair pair) {
        this.text = text;
        this.pair = pair;
    }

    /**
     * Delegates to lookupDictionary; the raw Callable makes the result an Object.
     */
    @Override
    public Object call()
            throws Exception {
        return lookupDictionary();
    }

    public String lookupDictionary() {
        return OfflineData$Dictionary.lookup(this.text, this.pair);
    }
}
