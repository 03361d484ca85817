/*
 * Declares the state and operations behind an OCR session: loading or setting an image with an
 * angle and cropped, encrypted and white flags, rotation, recognition from an OcrImagePath,
 * translating text for a LangPair, storing result nodes, switching between original and translated
 * display, retake, retry and release. Query methods report loading, rotation, translation and
 * whether an image is present.
 */
package ru.yandex.mt.translate.ocr;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;

import ru.yandex.mt.image_recognizer.ImageRecognizerResult;
import ru.yandex.common.models.LangPair;

public interface OcrRecognitionModel {
    LangPair getLangPair();

    void setRotation(int rotation);

    void setImage(int angle, Bitmap bitmap, boolean cropped, boolean encrypted, boolean white);

    void setSelectable(int angle, boolean selectable);

    void loadImage(Context context, OcrImagePath path, int angle, int maxSize);

    void translate(String text, LangPair langPair);

    void setResultNodes(List<ImageRecognizerResult.NodeExt> results, boolean translated);

    void recognize(OcrImagePath path, long duration, boolean white, boolean encrypted);

    void setTranslateMode(boolean isTranslateMode);

    boolean isLoading();

    boolean isRotated(int rotation);

    void reset();

    boolean canRetake();

    void retake();

    void retry();

    boolean isTranslated();

    void recognizeText();

    boolean hasImage();

    void showOriginal();

    void showTranslation();

    void release();
}
