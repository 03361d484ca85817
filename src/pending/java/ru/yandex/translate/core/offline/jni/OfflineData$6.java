/*
 * Callable that detects the language of a text, passing the hint language's code to the detector.
 */
package ru.yandex.translate.core.offline.jni;

import java.util.concurrent.Callable;

import ru.yandex.common.models.Lang;

final class OfflineData$6
        implements Callable {
    final Lang hint;
    final String text;

    OfflineData$6(String text, Lang hint) {
        this.text = text;
        this.hint = hint;
    }

    @Override
    public Object call()
            throws Exception {
        return detectLanguage();
    }

    /**
     * hint must be non-null because its code is read here; the detector is created on first use.
     */
    public String detectLanguage() {
        return OfflineData$LangDetector.detect(this.text, this.hint.getCode());
    }
}
