/*
 * Callback reporting a history or favorites list's item count and a chosen entry's texts and
 * language pair.
 */
package ru.yandex.translate.ui.fragment;

import ru.yandex.common.models.LangPair;

public interface HistoryFavoritesFragment$IListItemsChanged {
    void onItemCountChanged(int count, boolean isHistory);

    void onListItemChosen(String inputText, String outputText, String outputTranscription, LangPair langPair, boolean isFavorite);
}
