/*
 * Contract for saving and loading the dialog history and for storing the chosen left and right
 * languages and the autoplay flag.
 */
package ru.yandex.mt.tr_dialog_mode;

import java.util.List;

public interface DialogDataBaseManager {
    void cancelTasks();
    void loadDialog();
    void saveDialog(List<DialogItem> items);
    void saveLangs(String leftLang, String rightLang);
    void setAutoplay(boolean autoplay);

    LangItem getLeftLang();
    LangItem getRightLang();
    LangItem getLangByCode(String code);
    boolean isAutoplay();
}
