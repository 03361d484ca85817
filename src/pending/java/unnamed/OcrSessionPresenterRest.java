package unnamed;

/**
 * Split off OcrSessionPresenter: setOnlineMode (passes the online flag to the current OCR view and logs
 * the mode), which nothing calls; it pulled ThunkTask into the start.
 */
final class OcrSessionPresenterRest {
    static void setOnlineMode(OcrSessionPresenter presenter, boolean isOnline)
    {
        CropView ocrView = presenter.getCurrentOcrView();
        if (ocrView != null) {
            ocrView.setOnlineAllowed(isOnline);
        }

        if (presenter.isLoggingEnabled) {
            String mode;
            if (isOnline) {
                mode = "ONLINE";
            } else {
                mode = "OFFLINE";
            }

            ThunkTask log = new ThunkTask(presenter, mode, (byte)28);
            presenter.postOnHandler(log);
        }
    }
}
