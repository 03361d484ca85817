/*
 * Declares the dialogue screen's presenter. Most of its operations show text and translations,
 * control loading, playback and recognition, edit the item list, open or close settings, and show
 * errors or dismiss the screen. After the marked block come callbacks that carry the model's
 * results. attach takes a Context, the host Fragment and a DialogConfigProvider.
 */
package ru.yandex.mt.tr_dialog_mode;

import android.content.Context;
import androidx.fragment.app.Fragment;

import java.util.List;

public interface DialogPresenter {

    void setFontScale(float fontScale);

    void showText(String text);

    void showTranslation(String text, String translation);

    void showPhrase(String text, String translation, String uuid);

    /**
     * The UUID arguments come first here but last in showPhrase, and all four are Strings, so a
     * swapped order would still compile.
     */
    void showFullPhrase(String sourceUUID, String translationUUID, String text, String tr);

    void showPair(String sourceUUID, String translationUUID, boolean isRtl);

    void reset();

    void setLoading(boolean isLoading);

    void setAutoPlay(boolean autoPlay);

    void stopPlayback();

    void startRecognition();

    void stopRecognition();

    void saveTranslation(String text, String translation);

    void hideProgress();

    void scrollToEnd();

    /**
     * Takes an index, while removeItemObject, moveItem and updateItemText take the item itself.
     */
    void replaceItemAt(int changedRecordIndex, DialogItem newItem);

    void clearItems();

    void setItems(List<DialogItem> dialogItems);

    void appendItems(List<DialogItem> items);

    void attach(Context context, Fragment container, DialogConfigProvider configProvider);

    void removeItemAt(int position);

    void removeItemObject(DialogItem item);

    void addItem(DialogItem item);

    void moveItem(DialogItem item, int to);

    void updateItemText(DialogItem item, String translationUUID, int to);

    void openSettings();

    void closeSettings();

    void refresh();

    void showError();

    void hideError();

    void dismiss();

    void onLangsLongClicked(String leftLang, String rightLang);

    // The model's events: DialogModelImpl hands its engines' results and the loaded history on.

    void onReady();

    void onSpeechFinished(boolean hasError);

    void onSoundLevelChanged(float soundLevel);

    void onTextRecognized(String text);

    void onRecognitionFinished();

    void onRecognitionError(int error);

    void onTranslationFailed(String text, String sourceLang, String targetLang);

    void onTranslated(String text, String sourceLang, String targetLang, String translation);

    void onHistoryLoaded(List<DialogItem> items);
}
