package unnamed;

import android.graphics.Bitmap;

import androidx.core.util.Consumer;

import ru.yandex.translate.core.ocr.request.UnsupportedImageFormatException;

/**
 * The result and error callbacks of the OCR background tasks; kind 0 takes the task's result,
 * kind 1 its error. With a photo OCR presenter as target the task loaded the image; with a
 * recognition session as target it turned the client's image (kind 0), then recognized it (kind 2
 * takes that result).
 */
public final class RecognitionCallback implements Consumer {
    public final Object target;
    public final int clientId;
    public final ImageRequest3 request;
    public final byte kind;

    public RecognitionCallback(Object target, byte kind) {
        this(target, 0, null, kind);
    }

    public RecognitionCallback(Object target, int clientId, ImageRequest3 request, byte kind) {
        this.target = target;
        this.clientId = clientId;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        if (this.target instanceof OcrRecognitionSession) {
            OcrRecognitionSession session = (OcrRecognitionSession) this.target;
            if (this.kind == 0 && value != null) {
                // The turned image's request (createRequest) runs next, in the same task slot. The
                // image is made with its size (ImageConverter, or the request's own source).
                ImageDataSource image = (ImageDataSource) ((RotatedImage) value).image;
                ImageRequest3 rotated = this.request.copy();
                boolean turned = this.request.sequence % 180 != 0;
                rotated.bitmap = null;
                rotated.dataSource = new ImageDataSource(image.image, turned ? image.height : image.width, turned ? image.width : image.height);
                CancellableTask task = CancellableTask.fromCallable(session.createRequest(this.clientId, rotated));
                task.setCallback(new RecognitionCallback(session, this.clientId, this.request, (byte) 2));
                task.setErrorCallback(new RecognitionCallback(session, this.clientId, this.request, (byte) 1));
                task.start();
                session.ocrTask = task;
            } else if (this.kind != 1) {
                // Kind 2 is the recognized data; kind 0 without an image to turn is no result.
                session.onResult(this.clientId, this.request, (OcrData) value);
            } else {
                session.onError(this.clientId, this.request, (Throwable) value);
            }
            return;
        }
        // The load task is done either way: it is dropped and the loading state ends before the
        // image or the error is handled.
        OcrPresenter presenter = (OcrPresenter) this.target;
        presenter.resultCache = null;
        presenter.timer.setLoading(false);
        if (this.kind == 0) {
            presenter.resultView.view.setImageBitmap((Bitmap) value);
            presenter.resultView.recognize(false);
        } else {
            // An image in a format the loader can't read is a FORMAT error (2); any other failure
            // is a LOAD error (1).
            presenter.handleError(value instanceof UnsupportedImageFormatException ? 2 : 1, (Throwable) value);
        }
    }
}
