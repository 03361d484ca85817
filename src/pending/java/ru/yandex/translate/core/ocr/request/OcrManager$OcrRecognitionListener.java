package ru.yandex.translate.core.ocr.request;

import android.util.Pair;

import ru.yandex.mt.ocr.JsonYandexOcrRecognition.Data;
import ru.yandex.common.models.YaError;
import ru.yandex.translate.core.ocr.domains.CacheImageKey;
import ru.yandex.translate.core.ocr.domains.ResizeRotateBmp;

public interface OcrManager$OcrRecognitionListener {

    /**
     * The key is built from the language pair and the UI rotation.
     */
    void onResult(Data result, CacheImageKey key);

    void onError(YaError error);

    /**
     * Called on the recognition thread after the image is decoded.
     */
    void onBitmapReady(ResizeRotateBmp bmp);

    /**
     * first and second are passed, in that order, as the size arguments of the image load.
     */
    Pair<Integer, Integer> getImageSize();
}
