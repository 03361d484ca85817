/*
 * Operations a history list screen offers its controller: showing or appending history items at a
 * scroll position, removing, updating or clearing entries, reporting the item count, and
 * redrawing.
 */
package ru.yandex.translate.views;

import java.util.List;

import ru.yandex.translate.storage.db.models.HistoryItem;
import ru.yandex.translate.storage.db.models.HistoryRecord;

public interface IHistoryFragmentView {
    void showHistoryItems(List<HistoryItem> historyItems, int scrollPosition);

    void addHistoryItems(List<HistoryItem> historyItems, int scrollPosition);

    void removeItemAt(int pos);

    void clearHistory();

    int getItemCount();

    void updateRecord(HistoryRecord record, boolean animate);

    void refreshView();
}
