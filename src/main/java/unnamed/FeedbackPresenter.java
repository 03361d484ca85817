package unnamed;

import android.app.Activity;

import ru.yandex.translate.core.TranslateApp;
import ru.yandex.translate.models.FeedbackSendModel;
import ru.yandex.translate.presenters.FeedbackSendPresenter;
import ru.yandex.translate.views.IFeedbackSendView;

/**
 * Sends the older feedback screen's email and description through the app's feedback sender
 * (FeedbackSendModel, with FeedbackSendPresenter's outcome handling: the saved draft is cleared
 * after a success and the outcome is reported) and tells the view how it went.
 */
public class FeedbackPresenter {

    private final FeedbackView view;

    private final FeedbackSendModel model;

    public FeedbackPresenter(FeedbackView view) {
        this.view = view;
        this.model = new FeedbackSendModel(new FeedbackSendPresenter(new SendViewAdapter(view)));
    }

    /**
     * Each call starts a new request; the view hears onSendStarted at once, then onSendSuccess or
     * onSendFailed from the network callback.
     */
    public void send(String email, String description) {
        view.onSendStarted();
        model.sendFeedback(TranslateApp.instance, email, description);
    }

    /**
     * The screen is closing.
     */
    // GUESS: a send still running is cancelled, as FeedbackSendPresenter does when its screen is
    // dismissed.
    public void onClose() {
        model.cancel();
    }

    /**
     * The send view as FeedbackSendPresenter reports to it: it ends a successful send with
     * hideSendProgress and a failed one with showSendError. The form calls are not made for a
     * send started here.
     */
    private static final class SendViewAdapter implements IFeedbackSendView {
        private final FeedbackView view;

        SendViewAdapter(FeedbackView view) {
            this.view = view;
        }

        @Override
        public void hideSendProgress() {
            view.onSendSuccess();
        }

        @Override
        public void showSendError() {
            view.onSendFailed();
        }

        @Override
        public void showSendSuccess() {
        }

        @Override
        public void showFeedbackForm() {
        }

        @Override
        public void clearFeedbackForm() {
        }

        @Override
        public Activity getActivity() {
            return null;
        }
    }
}
