/*
 * Runs one photo text-recognition request: it builds the Retrofit API, gets the call from
 * PhotoRecognizeRequest, wraps it in a RestApiCall engine and executes it with retry. Any failure,
 * including a null call or a cancel seen before execution, is logged and rethrown as a bare
 * HttpRequestException.
 */
package ru.yandex.translate.api.net;

import retrofit2.Call;

import ru.yandex.mt.ocr.JsonYandexOcrRecognition;
import ru.yandex.common.utils.Log;
import ru.yandex.translate.api.providers.TranslateProvider;
import ru.yandex.translate.api.requests.PhotoRecognizeRequest;
import ru.yandex.translate.api.services.TranslateApi;
import ru.yandex.translate.core.ocr.request.YaPhotoRequest;

public class RetrofitRecognizePhotoRequest {

    private final YaPhotoRequest photoRequest;

    /**
     * Volatile because cancel may run on a different thread from execute.
     */
    private volatile boolean cancelled;
    private volatile IHttpEngine<JsonYandexOcrRecognition> engine;

    public RetrofitRecognizePhotoRequest(final YaPhotoRequest photoRequest) {
        this.photoRequest = photoRequest;
    }

    public void cancel() {
        cancelled = true;
        // Only an engine that already exists is told anything; a cancel that comes before the
        // engine exists is caught by the flag check in execute.
        if (engine != null)
            engine.runInBackground();
    }

    public YaResponse<JsonYandexOcrRecognition> execute() throws HttpRequestException {

        final TranslateApi restApi = new TranslateProvider().createRetrofit().create(TranslateApi.class);
        final PhotoRecognizeRequest request = new PhotoRecognizeRequest(photoRequest);
        try {
            final Call<JsonYandexOcrRecognition> call = request.buildCall(restApi);
            if (call == null)
                throw new InvalidDataException();

            engine = new RestApiCall<>(call);
            // The engine is set before the flag is read, so a cancel either reaches the engine or
            // is seen here.
            if (cancelled)
                throw new InterruptedException();
            return engine.executeWithRetry();

        } catch (Exception e) {
            Log.exception(e);
            throw new HttpRequestException();
        }
    }
}
