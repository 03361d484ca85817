/*
 * Declares what the dialogue screen's view must offer. It answers queries about its state: the
 * locale, whether it is editing or recording, the selected item and the current items. It also
 * takes commands that change the shown list, playback, the keyboard, progress, the empty state,
 * the retry prompt and an error message given by an int id.
 */
package ru.yandex.mt.tr_dialog_mode;

import java.util.List;
import java.util.Locale;

import ru.yandex.mt.tr_dialog_mode.lang.LangItem;

public interface DialogView {
    Locale getLocale();

    boolean isEditing();

    void clearSelection();

    DialogItem getSelectedItem();

    void setLanguagePair(LangItem fromLang, LangItem toLang);

    void setItems(List<DialogItem> newItems);

    void showText(String text);

    void setLoading(boolean isLoading);

    void setFontScale(float scaleFactor);

    void replaceItemAt(int position, DialogItem item);

    void removeItemObject(DialogItem item);

    void startPlayback();

    void stopPlaybackView();

    void clearItems();

    List<DialogItem> getItems();

    void removeItemAt(int position);

    void appendItem(DialogItem message);

    void setAutoPlay(boolean autoPlay);

    void setEditable(boolean isEditable);

    void scrollToPosition(int pos);

    boolean isRecording();

    void hideProgress();

    void showKeyboard();

    void hideKeyboard();

    void showEmptyState();

    void hideEmptyState();

    void showRetry();

    void hideRetry();

    void showErrorMessage(int messageId);
}
