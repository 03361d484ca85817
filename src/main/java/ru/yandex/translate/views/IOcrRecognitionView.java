/*
 * Declares a two-way contract for an OCR camera screen. The caller sends void commands for the
 * camera, flash, loading, errors, images, recognized nodes and translations. The view hands back
 * its Intent, captured Bitmap, orientation, rotation, recognized nodes and Activity, so the caller
 * can work from the view's current state rather than keeping its own copies.
 */
package ru.yandex.translate.views;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import java.util.List;

import ru.yandex.common.models.YaError;
import ru.yandex.mt.ocr.JsonYandexOcrRecognition;
import ru.yandex.mt.ocr.ResizeRotateBmp;
import ru.yandex.common.models.LangPair;

public interface IOcrRecognitionView {
    void finishScreen();

    void startCamera();

    void takePhoto();

    void showLoadingState();

    void hideLoading();

    void showError(YaError error);

    void showResult(LangPair langPair, List<JsonYandexOcrRecognition.NodeExt> recognizedNodes);

    void showImage(ResizeRotateBmp resizeBmp);

    void retakePhoto();

    void setFlashEnabled(boolean isEnabled);

    void showPermissionDenied();

    /**
     * This is the only boolean query here, which lets a caller check camera readiness before
     * calling takePhoto or resumeCamera.
     */
    boolean isCameraReady();

    void showHint();

    Intent getIntent();

    Bitmap getBitmap();

    int getOrientation();

    int getRotation();

    List<JsonYandexOcrRecognition.NodeExt> getNodes();

    Activity getActivity();

    void translateText(String text, LangPair langPair);

    /**
     * Paired with getRotation, so rotation is a value the view stores and reports back.
     */
    void setRotation(int rotation);

    /**
     * Takes a float scale along with the nodes, while showResult takes a LangPair with them
     * instead.
     */
    void showRecognizedNodes(float scale, List<JsonYandexOcrRecognition.NodeExt> nodes);

    void showTranslation(String text, LangPair langPair);

    void resumeCamera();
}
