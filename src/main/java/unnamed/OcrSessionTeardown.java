package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Tears down an OCR session on the presenter's handler (DispatchThunk's kind 15).
 */
public final class OcrSessionTeardown implements Function0 {
    public final OcrSessionPresenter presenter;

    public OcrSessionTeardown(OcrSessionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        OcrSessionPresenter ocrSessionPresenter = this.presenter;
        // Tracked points and results are cleared first. Then every pending task on the presenter
        // and the recognition session is cancelled and nulled, so a repeated call finds nothing
        // left to cancel. The client is unregistered and state 1 is set last.
        CropView currentOcrView = ocrSessionPresenter.getCurrentOcrView();
        if (currentOcrView != null) {
            currentOcrView.clearTrackedPoints();
        }
        ocrSessionPresenter.clearResults();
        CancellableTask cancellableTask = ocrSessionPresenter.secondaryTask;
        if (cancellableTask != null) {
            cancellableTask.cancel();
            ocrSessionPresenter.secondaryTask = null;
        }
        OcrRecognitionSession ocrRecognitionSession = ocrSessionPresenter.networkMonitor;
        CancellableTask cancellableTask2 = ocrRecognitionSession.ocrTask;
        if (cancellableTask2 != null) {
            cancellableTask2.cancel();
            ocrRecognitionSession.ocrTask = null;
        }
        CancellableTask cancellableTask3 = ocrRecognitionSession.retryTask;
        if (cancellableTask3 != null) {
            cancellableTask3.cancel();
            ocrRecognitionSession.retryTask = null;
        }
        CancellableTask cancellableTask4 = ocrRecognitionSession.fallbackTask;
        if (cancellableTask4 != null) {
            cancellableTask4.cancel();
            ocrRecognitionSession.fallbackTask = null;
        }
        // Passing null removes every pending callback and message on this handler, not only
        // those posted by the cancelled tasks.
        ocrRecognitionSession.mainHandler.removeCallbacksAndMessages(null);
        CancellableTask cancellableTask5 = ocrSessionPresenter.detectTask;
        if (cancellableTask5 != null) {
            cancellableTask5.cancel();
            ocrSessionPresenter.detectTask = null;
        }
        CancellableTask cancellableTask6 = ocrSessionPresenter.translateTask;
        if (cancellableTask6 != null) {
            cancellableTask6.cancel();
            ocrSessionPresenter.translateTask = null;
        }
        ocrSessionPresenter.translator.cancel(ocrSessionPresenter.getClientId());
        ocrSessionPresenter.setState(1);
        return Unit.INSTANCE;
    }
}
