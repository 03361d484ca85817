/*
 * Builds a suggest-complete call for the holder's text, normalized by PredictTextNormalizer and
 * then URL-encoded, with the fixed value 6 as the last argument.
 */
package ru.yandex.translate.api.requests;

import retrofit2.Call;

import ru.yandex.common.json.JSONYandexSuggestComplete;
import ru.yandex.translate.api.services.PredictorApi;
import ru.yandex.translate.core.TextNormalizer;
import ru.yandex.translate.core.translate.models.ITrHolder;
import ru.yandex.translate.core.translate.predict.PredictTextNormalizer;
import ru.yandex.translate.utils.HttpUtils;

/**
 * Request executes a get-predict call
 */
public class GetPredictorRequest implements IRequest<PredictorApi, JSONYandexSuggestComplete> {

    private final ITrHolder holder;
    private final TextNormalizer normalizer;

    public GetPredictorRequest(ITrHolder holder) {
        this.holder = holder;
        normalizer = new PredictTextNormalizer();
    }

    @Override
    public Call<JSONYandexSuggestComplete> createCall(PredictorApi service) {
        // Only the source language code is sent, so pairs with the same source produce the same
        // request for the same text.
        return service.suggestComplete("android",
                holder.getLangPair().getFromCode(), HttpUtils.urlEncode(normalizer.normalize(holder.getText())), 6);
    }
}
