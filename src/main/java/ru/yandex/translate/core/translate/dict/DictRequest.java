/*
 * Runs one dictionary lookup for a holder, either over HTTP through a Retrofit DictApi or locally
 * through OfflineData. The online path keeps its HTTP engine in a field so that execute, called
 * from another thread, can act on the call in flight. Both paths return the body as a String
 * wrapped in YaResponse.
 */
package ru.yandex.translate.core.translate.dict;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;

import ru.yandex.common.utils.IOUtils;
import ru.yandex.translate.api.net.IHttpEngine;
import ru.yandex.translate.api.net.RestApiCall;
import ru.yandex.translate.api.net.YaResponse;
import ru.yandex.translate.api.providers.DictProvider;
import ru.yandex.translate.api.requests.GetDictRequest;
import ru.yandex.translate.api.services.DictApi;
import ru.yandex.translate.core.offline.jni.OfflineData;
import ru.yandex.translate.core.translate.ITranslateRequest;
import ru.yandex.translate.core.translate.models.ITrHolder;

class DictRequest implements ITranslateRequest<String> {
  /**
   * Volatile because requestOnline sets it on the request thread while execute may read it from
   * another; it stays null until the first online request.
   */
  private volatile IHttpEngine<ResponseBody> httpEngine;

  @Override
  public YaResponse<String> requestOnline(ITrHolder holder) throws IOException, InterruptedException {
    DictProvider provider = new DictProvider();
    DictApi api = provider.createRetrofit().create(DictApi.class);

    GetDictRequest dictRequest = new GetDictRequest(holder);
    Call<ResponseBody> call = dictRequest.createCall(api);
    httpEngine = new RestApiCall<>(call);
    // The full response is obtained here, with retries handled inside the engine, before the body
    // is read.
    YaResponse<ResponseBody> response = httpEngine.executeWithRetry();
    ResponseBody responseBody = response.getBody();

    String bodyString;
    try {
      if (responseBody == null) {
        bodyString = null;
      } else {
        // Reading the whole body into a String lets the stream be closed right away while the text
        // outlives it.
        bodyString = responseBody.string();
      }
    } finally {
      // Closes in finally so the body is released even when string() throws an IOException.
      IOUtils.closeStream(responseBody);
    }
    // Keeps the HTTP code from the original response but swaps in the String body, which may be
    // null.
    return new YaResponse<>(response.getCode(), bodyString);
  }

  @Override
  public YaResponse<String> requestOffline(ITrHolder holder) {
    String response = OfflineData.lookup(holder.getText(), holder.getLangPair());
    // Offline responses carry no HTTP code, only the looked-up string.
    return new YaResponse<>(response);
  }

  @Override
  public void execute() {
    if (httpEngine != null) {
      httpEngine.runInBackground();
    }
  }
}
