/*
 * Callback with one navigate method for each tab: translate, dictionary, phrasebook and history.
 */
package ru.yandex.translate.ui.tabs;

public interface TabNavigateListener {

    void onTranslateNavigate();

    void onDictionaryNavigate();

    void onPhrasebookNavigate();

    void onHistoryNavigate();
}
