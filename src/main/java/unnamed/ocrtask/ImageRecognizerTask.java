package unnamed.ocrtask;

import java.util.concurrent.Callable;

/**
 * The network OCR task OcrRecognitionSession.createRequest returns for a RecognitionRequest (not
 * ru.yandex.mt.ocr.ImageRecognizerTask, the older one taking image bytes). Nothing in the tree
 * builds that session (ComponentGraph) and the request's network body is not shown.
 */
public final class ImageRecognizerTask implements Callable {
    public final RecognitionRequest request;

    public ImageRecognizerTask(RecognitionRequest request) {
        this.request = request;
    }

    @Override
    public Object call() {
        throw new UnsupportedOperationException("ImageRecognizerTask (realtime OCR session): network body not known");
    }
}
