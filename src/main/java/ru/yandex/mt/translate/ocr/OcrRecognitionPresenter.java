package ru.yandex.mt.translate.ocr;

import android.graphics.Bitmap;

import java.util.List;

import ru.yandex.common.models.LangPair;
import ru.yandex.mt.image_recognizer.ImageRecognizerResult;

/**
 * What OcrRecognitionModelImpl reports back to its presenter: state changes, the preview, the
 * recognition result (with its cache id) and the translated nodes.
 */
public interface OcrRecognitionPresenter {

    void onStateChanged(int state);

    void onTranslationFailed();

    void onOfflineSubscribed();

    /**
     * fromCache is true when the result came from the model's cache rather than a new request.
     */
    void showResult(ImageRecognizerResult.Data data, int cacheId, boolean fromCache);

    void onLangDetected();

    void showTranslatedNodes(LangPair langPair, List<ImageRecognizerResult.NodeExt> nodes);

    void showPreview(Bitmap bitmap);
}
