/*
 * Marks a history record as a favorite through the shared DbRepository and logs the outcome. With
 * a false flag it returns the repository's favorite-status check and logs a removal instead. When
 * the favorites limit is hit, the failure is logged with the record's direction, text and position
 * and then rethrown.
 */
package ru.yandex.translate.core.interactor;

import ru.yandex.translate.core.stats.LoggerHelper;
import ru.yandex.translate.storage.AppPreferences;
import ru.yandex.translate.storage.db.DbRepository;
import ru.yandex.translate.storage.db.models.FavMaxItemsExceedException;
import ru.yandex.translate.storage.db.models.HistoryRecord;

public class AddDbFavoritesInteractor implements AddFavoritesInteractor {
    @Override
    public boolean addRecord(HistoryRecord record, boolean favorite, int pos) throws FavMaxItemsExceedException {
        try {
            // With favorite false, nothing is written here: the result is whatever isFavorite
            // reports for the record.
            boolean result = favorite ? DbRepository.getInstance().addFavoriteRecord(record)
                    : DbRepository.getInstance().isFavorite(record);

            if (favorite) {
                AppPreferences.getInstance().setFavoriteAdded();
                LoggerHelper.logFavoriteAdded(record.getDirection(), record.getText(), pos);
            } else {
                LoggerHelper.logFavoriteRemoved(record.getDirection());
            }

            return result;
        } catch (FavMaxItemsExceedException exceedException) {
            LoggerHelper.logFavoriteAddError(record.getDirection(), record.getText(), pos, "limit_count");
            // Rethrown after logging so the caller still learns the limit was reached.
            throw exceedException;
        }
    }
}
