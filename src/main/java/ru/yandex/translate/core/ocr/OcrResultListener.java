package ru.yandex.translate.core.ocr;

import android.graphics.Matrix;

/**
 * Events of the real-time recognition view (RealtimeOcrContainer): taps in view coordinates and
 * changes of its zoom.
 */
public interface OcrResultListener {

    /** A single tap, confirmed as no double tap, at the view point (x, y). */
    void onTap(float x, float y);

    /** The zoom changed; matrix is the container's live transform. */
    void onTransformChange(Matrix matrix);

    /** A zoom change came to its end. */
    void onTransformFinished();
}
