/*
 * Contract for narrowing a list of history items to those matching a text query.
 */
package ru.yandex.translate.core.history;

import java.util.List;

import ru.yandex.translate.storage.db.models.HistoryItem;

public interface SearchTextFilter {
    List<HistoryItem> filter(List<HistoryItem> items, String query);
}
