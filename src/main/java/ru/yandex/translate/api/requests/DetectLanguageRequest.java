/*
 * Builds the detect-language call from a holder's text and language pair: the text is normalized
 * by DetectTextNormalizer, URL-encoded by HttpUtils, and sent with the pair as a hint.
 */
package ru.yandex.translate.api.requests;

import retrofit2.Call;

import ru.yandex.common.json.JsonYandexDetectLang;
import ru.yandex.translate.api.services.TranslateApi;
import ru.yandex.translate.core.translate.detect.DetectTextNormalizer;
import ru.yandex.translate.core.translate.models.ITrHolder;
import ru.yandex.translate.utils.HttpUtils;

/**
 * Request executes a detect-language call
 */

public class DetectLanguageRequest implements IRequest<TranslateApi, JsonYandexDetectLang> {

    private final ITrHolder holder;
    private final DetectTextNormalizer normalizer;

    public DetectLanguageRequest(ITrHolder holder) {
        this.holder = holder;
        this.normalizer = new DetectTextNormalizer();
    }

    @Override
    public Call<JsonYandexDetectLang> createCall(TranslateApi service) {
        // The source and target codes are joined by a comma, so en and ru give "en,ru".
        String hint = String.format("%s,%s", holder.getLangPair().getFromCode(),
                holder.getLangPair().getToCode());
        return service.detectLang("android",
                HttpUtils.urlEncode(normalizer.normalize(holder.getText())),
                hint);
    }

}
