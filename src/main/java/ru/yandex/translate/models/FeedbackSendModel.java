/*
 * Sends user feedback to the translation API and reports the outcome to a presenter. sendFeedback
 * adds the two strings to user data from the resolver, wraps it in a request and enqueues the
 * Retrofit call asynchronously. Each callback path calls one presenter method. The call is kept in
 * a volatile field so that cancel can act on it later.
 */
package ru.yandex.translate.models;

import android.content.Context;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.yandex.translate.api.net.IHttpEngine;
import ru.yandex.translate.api.net.RestApiCall;
import ru.yandex.translate.api.providers.TranslateProvider;
import ru.yandex.translate.api.requests.SendFeedbackRequest;
import ru.yandex.translate.api.services.TranslateApi;
import ru.yandex.translate.core.TranslateApp;
import ru.yandex.translate.core.feedback.FeedbackUserDataResolverInteractor;
import ru.yandex.translate.core.feedback.IFeedbackUserDataResolverInteractor;
import ru.yandex.translate.presenters.FeedbackSendPresenter;

public class FeedbackSendModel {
    final FeedbackSendPresenter presenter;
    private final IFeedbackUserDataResolverInteractor userDataResolver;

    public FeedbackSendModel(FeedbackSendPresenter presenter) {
        this.presenter = presenter;
        this.userDataResolver = new FeedbackUserDataResolverInteractor(TranslateApp.instance);
    }

    /**
     * Only sendFeedback sets this field, so it is null until the first send, which cancel checks
     * for; being volatile, a write on one thread is seen by a later read on another.
     */
    private volatile IHttpEngine<ResponseBody> request;

    public void sendFeedback(Context context, String title, String body) {
        TranslateProvider provider = new TranslateProvider();
        // A new provider and Retrofit service are built on every send.
        TranslateApi api = provider.createRetrofit().create(TranslateApi.class);
        Map<String, String> userData = userDataResolver.collectUserData();
        // The puts need collectUserData to return a mutable map.
        userData.put("email", title);
        userData.put("text", body);
        SendFeedbackRequest sendFeedbackRequest = new SendFeedbackRequest(userData);
        Call<ResponseBody> call = sendFeedbackRequest.createCall(api);
        request = new RestApiCall<>(call);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                // Only 2xx status codes count as success; any other HTTP status reports an error.
                if (response.isSuccessful()) {
                    presenter.onSuccess();

                } else {
                    presenter.onError();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                presenter.onError();
            }
        });
    }

    public void cancel() {
        if (request != null)
            request.runInBackground();
    }
}
