package unnamed;

/**
 * What the realtime OCR presenter reads from its view: the presenter it made, the language bar,
 * the error view and the offline download popup with its text.
 */
public interface RealtimeOcrViewContract {
    RealtimeOcrPresenter getPresenterInterface();

    RealtimeOcrPresenter getBasePresenter();

    LanguageBar getLanguageBar();

    RealtimeOcrErrorView getErrorView();

    AppearanceHolder getDownloadPopup();

    int getDownloadText();
}
