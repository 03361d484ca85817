/*
 * Callback that the chooser list adapter calls with the clicked language.
 */
package ru.yandex.mt.translate.lang_chooser;

public interface LangChooserAdapterListener {
    void onLangSelected(LangChooserItem item);
}
