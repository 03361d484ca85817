package unnamed;

/**
 * The older feedback send screen, as its presenter (FeedbackPresenter) sees it. onSendStarted is
 * called on the caller's thread; onSendFailed and onSendSuccess may come from the network thread.
 */
public interface FeedbackView {
    void onSendStarted();

    void onSendFailed();

    void onSendSuccess();
}
