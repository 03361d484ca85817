/*
 * Events the chooser screen handles: a language highlighted, search cancelled, confirm clicked.
 */
package ru.yandex.mt.translate.lang_chooser;

public interface LangChooserListener {
    void onLangHighlighted(LangChooserItem item);
    void onSearchCancelled();
    void onConfirmClick();
}
