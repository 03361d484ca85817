/*
 * Performs the language detection call for one request, either online through a freshly built
 * Retrofit service with retries, or offline through the native OfflineData library. The online
 * engine is kept in a volatile field so execute can reach it from another thread.
 */
package ru.yandex.translate.core.translate.detect;

import java.io.IOException;

import retrofit2.Call;

import ru.yandex.common.json.JsonYandexDetectLang;
import ru.yandex.mt.android.utils.StringUtils;
import ru.yandex.translate.api.net.IHttpEngine;
import ru.yandex.translate.api.net.RestApiCall;
import ru.yandex.translate.api.net.YaResponse;
import ru.yandex.translate.api.providers.TranslateProvider;
import ru.yandex.translate.api.requests.DetectLanguageRequest;
import ru.yandex.translate.api.services.TranslateApi;
import ru.yandex.translate.core.offline.downloader.OfflinePackageNotInstalledException;
import ru.yandex.translate.core.offline.jni.OfflineData;
import ru.yandex.translate.core.translate.ITranslateRequest;
import ru.yandex.translate.core.translate.models.ITrHolder;

class DetectLangRequest implements ITranslateRequest<JsonYandexDetectLang> {
    private volatile IHttpEngine<JsonYandexDetectLang> engine;

    @Override
    public YaResponse<JsonYandexDetectLang> requestOnline(ITrHolder holder) throws IOException, InterruptedException {
        TranslateProvider provider = new TranslateProvider();
        TranslateApi service = provider.createRetrofit().create(TranslateApi.class);
        Call<JsonYandexDetectLang> invoker = new DetectLanguageRequest(holder).createCall(service);
        // Stored before executing so a concurrent execute acts on this call; each online request
        // replaces the previous engine.
        engine = new RestApiCall<>(invoker);
        return engine.executeWithRetry();
    }

    @Override
    public YaResponse<JsonYandexDetectLang> requestOffline(ITrHolder holder) throws OfflinePackageNotInstalledException {
        String result;
        try {
            result = OfflineData.detectLanguage(holder.getText(), holder.getLangPair().getFromCode());
        } catch (Exception e) {
            throw new OfflinePackageNotInstalledException();
        }
        // A blank result gives a response with a null body, which DetectLangCommand treats as no
        // detection.
        JsonYandexDetectLang response = StringUtils.isBlank(result) ? null : new JsonYandexDetectLang(result);
        return new YaResponse<>(response);
    }

    @Override
    public void execute() {
        // Does nothing until the first online request has created an engine.
        if (engine != null) {
            engine.runInBackground();
        }
    }

}
