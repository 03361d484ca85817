/*
 * Builds a translate call from a holder, choosing the multi-text endpoint when the holder offers a
 * text list and the single-text one otherwise. Each text is normalized by TranslateTextNormalizer
 * but, unlike in the detect and dictionary requests, not URL-encoded here.
 */
package ru.yandex.translate.api.requests;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

import ru.yandex.common.json.JsonYandexTranslate;
import ru.yandex.translate.api.services.TranslateApi;
import ru.yandex.translate.core.TextNormalizer;
import ru.yandex.translate.core.translate.TranslateTextNormalizer;
import ru.yandex.translate.core.translate.models.ITrHolder;

/**
 * Request executes a get-translation call
 * if holder provides multiple texts, they are all sent in one request
 */

public class GetTranslationRequest implements IRequest<TranslateApi, JsonYandexTranslate> {

    private final ITrHolder holder;
    private final TextNormalizer normalizer;

    public GetTranslationRequest(ITrHolder holder) {
        this.holder = holder;
        this.normalizer = new TranslateTextNormalizer();
    }

    @Override
    public Call<JsonYandexTranslate> createCall(TranslateApi service) {
        String dir = holder.getLangPair().getKey();

        // Any non-null list, even an empty one, takes the multi-text path; the normalized texts
        // keep the holder's order.
        if (holder.getTexts() != null) {
            List<String> list = new ArrayList<>();
            for(String t: holder.getTexts()) {
                list.add(normalizer.normalize(t));
            }
            return service.translate("android", list, dir);
        } else
            return service.translateSingle("android", normalizer.normalize(holder.getText()), dir);
    }


}
