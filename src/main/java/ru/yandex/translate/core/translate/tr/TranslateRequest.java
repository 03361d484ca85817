/*
 * Performs one translation request, either online via a newly built Retrofit translate API with
 * retries, or offline through OfflineData with the holder's language pair. The online path keeps
 * its HTTP engine so execute() can run it in the background. Offline results are keyed by the
 * pair's getKey().
 */
package ru.yandex.translate.core.translate.tr;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;

import ru.yandex.common.json.JsonYandexTranslate;
import ru.yandex.translate.api.net.IHttpEngine;
import ru.yandex.translate.api.net.RestApiCall;
import ru.yandex.translate.api.net.YaResponse;
import ru.yandex.translate.api.providers.TranslateProvider;
import ru.yandex.translate.api.requests.GetTranslationRequest;
import ru.yandex.translate.api.services.TranslateApi;
import ru.yandex.translate.core.offline.jni.OfflineData;
import ru.yandex.translate.core.translate.ITranslateRequest;
import ru.yandex.translate.core.translate.models.ITrHolder;

class TranslateRequest implements ITranslateRequest<JsonYandexTranslate> {

    /**
     * Only the most recent online engine is kept; volatile ensures that readers on other threads
     * see the latest write.
     */
    private volatile IHttpEngine<JsonYandexTranslate> httpEngine;

    @Override
    public YaResponse<JsonYandexTranslate> requestOnline(ITrHolder holder) throws IOException, InterruptedException {
        final TranslateApi api = new TranslateProvider().createRetrofit().create(TranslateApi.class);
        final Call call = new GetTranslationRequest(holder).createCall(api);

        httpEngine = new RestApiCall<>(call);
        return httpEngine.executeWithRetry();
    }

    @Override
    public YaResponse<JsonYandexTranslate> requestOffline(ITrHolder holder) {
        JsonYandexTranslate yaResult;

        // A holder with a single text uses the one-string translate; otherwise all of getTexts
        // goes through translateAll.
        if (holder.hasText()) {
            // Exceptions from OfflineData are not caught here, unlike in the predict request, so
            // they reach the caller.
            String translated = OfflineData.translate(holder.getText(), holder.getLangPair(), null);
            yaResult = new JsonYandexTranslate(translated, holder.getLangPair().getKey());
        } else {
            List<String> lst = OfflineData.translateAll(holder.getTexts(), holder.getLangPair(), null);
            yaResult = new JsonYandexTranslate(lst, holder.getLangPair().getKey());
        }

        return new YaResponse<>(yaResult);
    }

    @Override
    public void execute() {
        // Before any online request the engine is null, and this does nothing.
        if (httpEngine != null) {
            httpEngine.runInBackground();
        }
    }
}
