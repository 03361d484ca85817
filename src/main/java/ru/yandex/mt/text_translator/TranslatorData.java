/*
 * Holds the inputs for one translation request: the source and target language codes, the texts
 * and a request id, all read by OnlineTranslatorTask when it builds its request.
 */
package ru.yandex.mt.text_translator;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class TranslatorData {

    @NonNull
    private final String fromLang;

    @NonNull
    private final String toLang;

    @NonNull
    private final List<String> texts;

    @NonNull
    private final String id;

    public TranslatorData(@NonNull final String fromLang,
                          @NonNull final String toLang,
                          @NonNull final List<String> texts,
                          @NonNull final String id) {
        this.id = id;
        this.fromLang = fromLang;
        this.toLang = toLang;
        // The list is copied, so later changes to the caller's list do not reach this object;
        // getTexts returns this copy itself.
        this.texts = new ArrayList<>(texts);
    }

    @NonNull
    public String getFromLang() {
        return fromLang;
    }

    @NonNull
    public String getToLang() {
        return toLang;
    }

    @NonNull
    public List<String> getTexts() {
        return texts;
    }

    public String getId() {
        return id;
    }
}
