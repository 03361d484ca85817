/*
 * Builds a multi-lookup dictionary call that returns the raw response body. The holder's text is
 * normalized, then URL-encoded, and sent with the pair key as the direction and the interface
 * language from CommonUtils.
 */
package ru.yandex.translate.api.requests;

import okhttp3.ResponseBody;

import retrofit2.Call;

import ru.yandex.common.utils.CommonUtils;
import ru.yandex.translate.api.services.DictApi;
import ru.yandex.translate.core.TextNormalizer;
import ru.yandex.translate.core.translate.TranslateTextNormalizer;
import ru.yandex.translate.core.translate.models.ITrHolder;
import ru.yandex.translate.utils.HttpUtils;

/**
 * Request executes a get-dict call
 */
public class GetDictRequest implements IRequest<DictApi, ResponseBody> {

    private final ITrHolder holder;
    private final TextNormalizer normalizer;

    public GetDictRequest(ITrHolder holder) {
        this.holder = holder;
        this.normalizer = new TranslateTextNormalizer();
    }

    @Override
    public Call<ResponseBody> createCall(DictApi service) {
        String dir = holder.getLangPair().getKey();
        String ui = CommonUtils.getLanguage2();
        // The byte 7 and "regular" are passed to lookupMultiple unchanged on every call.
        return service.lookupMultiple("android",
                HttpUtils.urlEncode(normalizer.normalize(holder.getText())),
                dir, ui, (byte)7, "regular");
    }
}
