/*
 * Static steps that apply favorite-sync responses to a database the caller has already acquired
 * and will release. Each step delegates to one DbHelper call, or builds a full favorite and saves
 * it through FavCache.saveFavorite.
 */
package ru.yandex.translate.storage.db.cache;

import android.database.sqlite.SQLiteDatabase;

import java.sql.Timestamp;

import ru.yandex.common.json.favsync.FavItemResponse;
import ru.yandex.common.models.LangPair;
import ru.yandex.translate.core.favsync.domains.SyncRequestStatus;
import ru.yandex.translate.storage.db.models.HistoryItem;
import ru.yandex.translate.storage.db.models.HistoryRecord;
import ru.yandex.translate.storage.db.utils.DbHelper;

public final class FavSyncHelper {

    public static void deleteByTmpId(SQLiteDatabase database, String tmpId) {
        DbHelper.ensureFavorite(database, tmpId);
    }

    public static void updateIdFromResponse(SQLiteDatabase database, FavItemResponse response) {
        // Pairs the response's temporary id with its server id.
        DbHelper.updateServerId(database, response.getTmpId(), response.getId());
    }

    public static void saveResponse(SQLiteDatabase database, FavItemResponse response) {
        DbHelper.updateFromResponse(database, response);
    }

    public static void deleteById(SQLiteDatabase database, String id) {
        // Hands the id to DbHelper.hasStoredText and returns nothing to the caller.
        DbHelper.hasStoredText(database, id);
    }

    public static void saveFavItemResponse(SQLiteDatabase database, FavItemResponse response) {
        final String id = response.getId();
        final String lang = response.getLang();

        final String text = response.getText();
        final String translation = response.getTranslation();

        final long creationTimestamp = response.getCreationTimestamp();

        HistoryRecord record = new HistoryRecord.Builder()
                .setText(text).setTranslation(translation).setLangPair(LangPair.parse(lang))
                .build();

        HistoryItem item = new HistoryItem.Builder()
                .setRecord(record)
                .setChangeTime(creationTimestamp)
                .setLearnDateChange(response.getTimestamp())
                .setLearnScore(response.getScore())
                .setSyncStatus(SyncRequestStatus.UNCHANGED)
                .setSynced(true).setDate(new Timestamp(creationTimestamp)).setFavorite(true)
                .setInHistory(false).setServerId(id).build();

        // Goes straight to the shared save step, bypassing insertFavorite. The 2500-item check,
        // trimming, date reset and status resolution are therefore not applied.
        FavCache.saveFavorite(database, item);
    }

}
