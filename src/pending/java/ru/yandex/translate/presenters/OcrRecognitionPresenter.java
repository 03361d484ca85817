/*
 * Coordinates text recognition of an image between a view and an OcrRecognitionModel: it starts or
 * restarts recognition, keeps the current image path and rotation angle, and passes results,
 * errors and bitmaps back to the view. Model callbacks such as showRecognition, onError and
 * showBitmap update the view only through small Runnables posted with view.runOnUi. Each run first
 * cancels the model's previous run and sets recognizing, which showRecognition and onError clear
 * again. Rotation is refused while a run is active or after a network or image-format error.
 * Rotated results are looked up in a model cache keyed by translate direction and angle.
 */
package ru.yandex.translate.presenters;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;

import java.util.List;

import ru.yandex.mt.ocr.JsonYandexOcrRecognition.Data;
import ru.yandex.mt.ocr.JsonYandexOcrRecognition.NodeExt;
import ru.yandex.common.models.LangPair;
import ru.yandex.common.models.YaError;
import ru.yandex.common.utils.StringUtils;
import ru.yandex.translate.core.Languages;
import ru.yandex.translate.core.ocr.domains.CacheImageKey;
import ru.yandex.translate.core.ocr.domains.ImagePath;
import ru.yandex.translate.core.ocr.domains.RecognitionType;
import ru.yandex.translate.core.ocr.domains.ResizeRotateBmp;
import ru.yandex.translate.core.stats.LoggerHelper;
import ru.yandex.translate.models.OcrRecognitionModel;
import ru.yandex.translate.storage.AppPreferences;
import ru.yandex.translate.views.IOcrRecognitionView;

public class OcrRecognitionPresenter {

    /**
     * Package-visible so the posted Runnables can reach the view.
     */
    final IOcrRecognitionView view;
    private final OcrRecognitionModel model;

    private ImagePath imagePath;
    /**
     * Angle in degrees; applyRotation lifts a stored 0 to 360 before subtracting, so the next
     * 90-degree turn gives 270 rather than -90.
     */
    private int rotation = 0;

    /**
     * Error from the last finished run as seen here; rotateImage checks it, while refresh asks the
     * model instead.
     */
    private YaError lastError = YaError.SUCCESS;

    /**
     * True from startRecognition until showRecognition or onError ends the run.
     */
    private boolean recognizing = false;
    /**
     * Set by a user rotation; cleared when a run ends or a new image is loaded.
     */
    private boolean rotationChanged = false;

    public OcrRecognitionPresenter(IOcrRecognitionView view) {
        this.view = view;

        this.model = new OcrRecognitionModel(this);
    }

    /* API */

    public RecognitionType getRecognitionType() {
        return AppPreferences.getInstance().getOcrSelectType();
    }

    public void onActivityResult(int requestCode, Intent data) {
        // Only request code 123 is handled; results for other request codes are ignored.
        if (requestCode == 123) {
            handleResult(data);
        }
    }

    private void handleResult(Intent data) {
        if (data != null) {
            Bundle extras = data.getExtras();
            if (extras != null) {
                // Missing keys read as false, so an absent flag means nothing changed.
                boolean isChanged = extras.getBoolean("is_changed");
                boolean isSource = extras.getBoolean("is_source");

                if (isChanged) {
                    view.stopCapture();

                    // Recognition restarts as a refresh of the same image only when the source
                    // side changed; other changes only stop capture.
                    if (isSource) {
                        startRecognition(true, false);
                    }
                }
            }
        }
    }

    public void refresh() {
        // Reruns after success, after a network error or when a rotation is pending; any other
        // model error only hides the camera.
        if (getError() == YaError.NETWORK_ERROR || getError() == YaError.SUCCESS || isRotationChanged()) {
            startRecognition(false, false);
        } else {
            view.hideCamera();
        }
    }

    private boolean isRotationChanged() {
        return rotationChanged;
    }

    private YaError getError() {
        return model.getError();
    }

    public void onTextChanged(String s) {
        if (!StringUtils.isBlank(s)) {
            post(new OcrRecognitionPresenter$1(this));
        }
    }

    public void showRecognition(final LangPair pair, final Data data, final boolean rotate) {
        // State is reset before posting, so isRecognizing and rotateImage see the finished run at
        // once instead of after the UI thread runs the Runnable.
        recognizing = false;
        lastError = YaError.SUCCESS;
        rotationChanged = false;

        post(new OcrRecognitionPresenter$2(this, rotate, data, pair));
    }

    public void onError(final YaError yaError) {
        recognizing = false;
        lastError = yaError;
        rotationChanged = false;

        post(new OcrRecognitionPresenter$3(this, yaError));
    }

    public void reset() {
        model.reset();
    }

    private void post(Runnable runnable) {
        view.runOnUi(runnable);
    }

    /* implementation */

    public void recognize() {
        startRecognition(false, true);
    }

    private void startRecognition(boolean isRefresh, boolean isNewImage) {
        // Cancels the previous run before starting another. A new image rebuilds the path from the
        // view's activity and intent and drops any pending rotation.
        model.cancel();
        recognizing = true;

        if (isNewImage) {
            imagePath = model.buildImagePath(view.getActivity(), view.getIntent());
            rotationChanged = false;
        }

        // Without a path or URI the run fails at once through onError, which clears recognizing
        // again.
        if (imagePath == null || imagePath.isUriMissing()) {
            onError(YaError.OCR_RECOGNIZE_ERROR);
        } else {
            if (rotationChanged) {
                // The angle is logged only for reruns caused by a user rotation.
                LoggerHelper.reportRotationCount(rotation, false);
            }

            view.startCapture();
            model.recognize(imagePath, rotation, rotationChanged, isRefresh, isNewImage);
        }
    }

    public void showBitmap(final ResizeRotateBmp resizeRotateBmp) {
        // Relies on imagePath already being set, which a recognize call does.
        if (!imagePath.isUriMissing()) {
            view.runOnUi(new OcrRecognitionPresenter$4(this, resizeRotateBmp));
        }
    }

    public void rotate() {
        rotateImage(90, true);
    }

    /**
     * Example: rotation 0 and rotateBy 90 give 360, then 270; with model progress 30, (270 + 30) %
     * 360 = 300 is sent to view.setProgress.
     */
    void applyRotation(int rotateBy) {
        if (rotation == 0) {
            rotation = 360;
        }

        rotation -= rotateBy;
        int currentRotate = (rotation + model.getProgress()) % 360;

        view.setProgress(currentRotate);
    }

    private void rotateImage(int rotateBy, boolean forward) {
        if (!recognizing && lastError != YaError.NETWORK_ERROR && lastError != YaError.OCR_IMAGE_FORMAT_ERROR) {
            if (forward) {
                rotationChanged = true;
            }

            applyRotation(rotateBy);

            // The key pairs the current translate direction with the new angle. The view's flash
            // control is enabled only on a cache hit, and a hit replays the cached result through
            // the model.
            CacheImageKey imageKey = new CacheImageKey(AppPreferences.getInstance().getTranslateDirection(), rotation);
            Data cachedData = model.getCachedData(imageKey);

            boolean isCached = cachedData != null;
            view.setFlashEnabled(isCached);
            if (isCached) {
                model.onCachedRecognized(cachedData, imageKey);
            }
        }
    }

    /**
     * Uses the cached result for the current direction and angle when one exists; otherwise it
     * restarts recognition of the same image and logs the restart.
     */
    public void loadCached() {
        CacheImageKey imageKey = new CacheImageKey(AppPreferences.getInstance().getTranslateDirection(), rotation);
        Data cachedData = model.getCachedData(imageKey);
        if (cachedData != null) {
            model.onResult(cachedData, imageKey);
        } else {
            startRecognition(true, false);
            LoggerHelper.logOcrRecognitionRestart();
        }
    }

    public boolean isRecognizing() {
        return recognizing;
    }

    private String joinText(List<NodeExt> words) {
        return model.extractText(words);
    }

    public Pair<Integer, Integer> getImageSize() {
        // Rotation comes first and orientation second.
        return Pair.create(view.getRotation(), view.getOrientation());
    }

    public void showText(List<NodeExt> words) {
        String text = joinText(words);

        // Text is shown with the pair from Languages.pickDefaultPair.
        LangPair strPair = Languages.pickDefaultPair().getPair();
        view.showRecognizedText(text, strPair);
    }
}
