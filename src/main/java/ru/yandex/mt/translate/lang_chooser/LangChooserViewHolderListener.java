/*
 * Callback that receives the adapter position of a clicked language row.
 */
package ru.yandex.mt.translate.lang_chooser;

public interface LangChooserViewHolderListener {
    void onItemClick(int pos);
}
