package ru.yandex.mt.tr_dialog_mode;

/**
 * onLangSelected reports the selected side's language each time it changes or the selection moves.
 */
public interface LangsToolbarListener {

    void onLangSelected(LangItem lang);

    void onBackClicked();

}
