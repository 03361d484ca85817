package unnamed;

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
import ru.yandex.translate.core.feedback.FeedbackLastDataHolder;
import ru.yandex.translate.core.feedback.FeedbackUserDataResolverInteractor;
import ru.yandex.translate.core.stats.LoggerHelper;

/**
 * Sends the older feedback screen's email and description through the app's feedback request
 * (the same request, user data and outcome report as FeedbackSendModel and FeedbackSendPresenter)
 * and tells the view how it went.
 */
public class FeedbackPresenter {

    private final FeedbackView view;

    /**
     * The latest send, so onClose can cancel it; volatile as in FeedbackSendModel.
     */
    private volatile IHttpEngine<ResponseBody> request;

    public FeedbackPresenter(FeedbackView view) {
        this.view = view;
    }

    /**
     * Each call starts a new request; the view hears onSendStarted at once, then onSendSuccess or
     * onSendFailed from the network callback.
     */
    public void send(String email, String description) {
        view.onSendStarted();

        TranslateApi api = new TranslateProvider().createRetrofit().create(TranslateApi.class);
        Map<String, String> userData =
                new FeedbackUserDataResolverInteractor(TranslateApp.instance).collectUserData();
        userData.put("email", email);
        userData.put("text", description);
        Call<ResponseBody> call = new SendFeedbackRequest(userData).createCall(api);
        request = new RestApiCall<>(call);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A response that is not successful counts as a failure, as in FeedbackSendModel.
                if (response.isSuccessful()) {
                    onSuccess();
                } else {
                    onError();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                onError();
            }
        });
    }

    /**
     * The screen is closing.
     */
    // GUESS: a send still running is cancelled, as FeedbackSendPresenter does when its screen is
    // dismissed.
    public void onClose() {
        IHttpEngine<ResponseBody> pending = request;
        if (pending != null) {
            pending.runInBackground();
        }
    }

    void onSuccess() {
        // The saved draft is cleared only after a successful send, as FeedbackSendPresenter does.
        FeedbackLastDataHolder.getInstance().clearLastContact();
        FeedbackLastDataHolder.getInstance().clearLastMessage();
        LoggerHelper.reportFlagType(false);
        view.onSendSuccess();
    }

    void onError() {
        LoggerHelper.reportFlagType(true);
        view.onSendFailed();
    }
}
