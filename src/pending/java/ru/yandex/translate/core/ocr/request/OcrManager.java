/*
 * Entry point for OCR that routes every start to a single online engine built around the listener.
 * It remembers that engine as current, so cancel and release reach it only after the first
 * startRecognition.
 */
package ru.yandex.translate.core.ocr.request;

import ru.yandex.mt.ocr.JsonYandexOcrRecognition;
import ru.yandex.common.models.YaError;
import ru.yandex.translate.core.ocr.domains.CacheImageKey;
import ru.yandex.translate.core.ocr.domains.OcrHolder;
import ru.yandex.translate.core.ocr.domains.ResizeRotateBmp;

public class OcrManager implements IOcrManager {
    private final IOcrEngine onlineEngine;
    private IOcrEngine currentEngine;

    public OcrManager(OcrRecognitionListener listener) {
        onlineEngine = new OnlineOcrRecognizer(listener);
    }

    @Override
    public void cancel() {
        if (currentEngine != null) {
            currentEngine.cancel();
        }
    }

    @Override
    public void startRecognition(OcrHolder holder) {
        currentEngine = onlineEngine;
        currentEngine.startRecognition(holder);
    }

    @Override
    public void release() {
        if (currentEngine != null) {
            currentEngine.release();
        }
    }

    /**
     * True from the first startRecognition onward, because nothing resets currentEngine, not even
     * release.
     */
    public boolean isRecognizing() {
        return currentEngine != null;
    }

    /**
     * Callbacks for image loading, errors and results. The online engine calls them from its
     * Handler.
     */
    public interface OcrRecognitionListener {
        void onResult(JsonYandexOcrRecognition.Data data, CacheImageKey key);

        void onError(YaError error);

        void onImageLoaded(ResizeRotateBmp resizeRotateBmp);
    }

    interface IOcrEngine extends IOcrManager {
    }
}
