/*
 * Declares a selector that picks a subset of history items for learning.
 */
package ru.yandex.translate.core.favsync.interactors;

import java.util.List;

import ru.yandex.translate.storage.db.models.HistoryItem;

public interface IRequestRandomLearnFavItems {

    List<HistoryItem> pickRandomLearnItems(List<HistoryItem> items);
}
