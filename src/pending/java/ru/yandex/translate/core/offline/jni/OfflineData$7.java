/*
 * Callable that returns suggestions for a text in one language, or null when that language has no
 * predictor file.
 */
package ru.yandex.translate.core.offline.jni;

import java.util.concurrent.Callable;

import ru.yandex.common.json.JSONYandexSuggestComplete;
import ru.yandex.common.models.Lang;

final class OfflineData$7
        implements Callable {
    final Lang lang;
    final String text;

    OfflineData$7(Lang lang, String text) {
        this.lang = lang;
        this.text = text;
    }

    @Override
    public Object call()
            throws Exception {
        return predictSuggestions();
    }

    /**
     * The language code decides which predictor is loaded, replacing a predictor loaded for
     * another language.
     */
    public JSONYandexSuggestComplete predictSuggestions() {
        return OfflineData$Predictor.predict(this.lang.getCode(), this.text);
    }
}
