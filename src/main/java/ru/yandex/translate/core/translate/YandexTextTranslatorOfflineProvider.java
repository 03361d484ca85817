/*
 * Translates a batch of texts on the device. It builds a language pair from the request and throws
 * at once if the native offline data for that pair is not initialized. Otherwise it passes all
 * texts, with their format, to OfflineData.translateAll. The result is labelled with the pair's
 * string form.
 */
package ru.yandex.translate.core.translate;

import java.util.List;

import ru.yandex.mt.text_translator.TextTranslatorData;
import ru.yandex.mt.text_translator.TextTranslatorOfflineProvider;
import ru.yandex.mt.text_translator.TextTranslatorResult;
import ru.yandex.common.models.LangPair;
import ru.yandex.translate.core.offline.jni.OfflineData;

public class YandexTextTranslatorOfflineProvider
        implements TextTranslatorOfflineProvider {

    @Override
    public TextTranslatorResult translate(TextTranslatorData data) throws Exception {
        LangPair langPair = new LangPair(data.getFromLang(), data.getToLang());

        if (!OfflineData.isInitialized(langPair)) {
            throw new Exception("YandexTextTranslatorOfflineProvider is not initialized!");
        }

        List<String> result = OfflineData.translateAll(data.getTexts(), langPair, data.getFormat());

        return new TextTranslatorResult(langPair.toString(), result);
    }
}
