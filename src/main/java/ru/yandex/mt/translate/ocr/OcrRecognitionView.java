/*
 * Declares what the OCR recognition screen's view must supply and display. It supplies the current
 * image path, bitmap, nodes, rotation, mode and camera availability. It displays previews,
 * recognized or translated nodes, recognized text and translations, error states and messages, and
 * controls loading, menu and language-pair widgets.
 */
package ru.yandex.mt.translate.ocr;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.util.List;

import ru.yandex.mt.image_recognizer.ImageRecognizerResult;
import ru.yandex.common.models.LangPair;

public interface OcrRecognitionView {

    void hideLoading();

    @NonNull
    Context getContext2();

    void setMenuEnabled(boolean enabled);

    void resetView();

    @NonNull
    List<ImageRecognizerResult.NodeExt> getNodes();

    int getRotation();

    void showNodes(float previewScale, @NonNull List<ImageRecognizerResult.NodeExt> result);

    void showTranslatedNodes(@NonNull LangPair pair, @NonNull List<ImageRecognizerResult.NodeExt> result);

    void setLanguagePairEnabled(@NonNull LangPair pair, boolean selected);

    void showTranslation(@NonNull String translation, @NonNull LangPair pair);

    void showRecognizedText(@NonNull String text, @NonNull LangPair pair);

    void hideResults();

    void showErrorMessage(int state);

    void hideProgress();

    void openImagePicker();

    @NonNull
    Bitmap getBitmap();

    int getMode();

    boolean isCameraAvailable();

    void clearImage();

    void showPreview(@NonNull Bitmap bitmap);

    void showMessage(int cacheId);

    @NonNull
    OcrImagePath getImagePath();

}
