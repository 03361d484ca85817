package unnamed;

/**
 * What the realtime OCR popup asks of the view it sits in: the show report of the download popup,
 * and the view's presenter.
 */
public interface ViewEvents {
    /** Reports that the language download popup was shown. */
    void reportDownloadViewShow();

    RealtimeOcrPresenter presenter();
}
