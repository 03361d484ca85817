/*
 * Contract for changing a history record's favorite state, which may fail once the favorites limit
 * is exceeded.
 */
package ru.yandex.translate.core.interactor;

import ru.yandex.translate.storage.db.models.FavMaxItemsExceedException;
import ru.yandex.translate.storage.db.models.HistoryRecord;

public interface AddFavoritesInteractor {
    boolean addRecord(HistoryRecord record, boolean isChecked, int index) throws FavMaxItemsExceedException;
}
