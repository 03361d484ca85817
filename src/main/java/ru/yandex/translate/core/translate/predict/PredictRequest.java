/*
 * Performs a single suggestion request, either online through a freshly built Retrofit predictor
 * API with retries, or offline via OfflineData.suggest. The online path stores its HTTP engine so
 * that execute() can later run it in the background.
 */
package ru.yandex.translate.core.translate.predict;

import java.io.IOException;

import retrofit2.Call;

import ru.yandex.common.json.JSONYandexSuggestComplete;
import ru.yandex.translate.api.net.IHttpEngine;
import ru.yandex.translate.api.net.RestApiCall;
import ru.yandex.translate.api.net.YaResponse;
import ru.yandex.translate.api.providers.PredictorProvider;
import ru.yandex.translate.api.requests.GetPredictorRequest;
import ru.yandex.translate.api.services.PredictorApi;
import ru.yandex.translate.core.offline.jni.OfflineData;
import ru.yandex.translate.core.stats.LoggerHelper;
import ru.yandex.translate.core.translate.ITranslateRequest;
import ru.yandex.translate.core.translate.models.ITrHolder;

class PredictRequest implements ITranslateRequest<JSONYandexSuggestComplete> {

    /**
     * Volatile because requestOnline writes it and execute may read it from another thread; it
     * holds only the most recent engine.
     */
    private volatile IHttpEngine<JSONYandexSuggestComplete> httpEngine;

    @Override
    public void execute() {
        if (httpEngine != null) {
            httpEngine.runInBackground();
        }
    }

    @Override
    public YaResponse<JSONYandexSuggestComplete> requestOnline(ITrHolder holder) throws IOException, InterruptedException {
        // A new Retrofit instance and API proxy are created on every call.
        final PredictorApi api = new PredictorProvider().createRetrofit().create(PredictorApi.class);
        final Call call = new GetPredictorRequest(holder).createCall(api);

        httpEngine = new RestApiCall<>(call);
        return httpEngine.executeWithRetry();
    }

    @Override
    public YaResponse<JSONYandexSuggestComplete> requestOffline(ITrHolder holder) {
        JSONYandexSuggestComplete body = null;

        try {
            body = OfflineData.suggest(holder.getLangPair().getFrom(), holder.getText());
        } catch (RuntimeException e) {
            LoggerHelper.reportError(e);
        }

        return new YaResponse<>(body);
    }
}
