package com.yandex.promolib.database;

import android.database.Cursor;

import com.yandex.promolib.campaign.CampaignLite;

/**
 * Reads the stored form of a campaign (database id, id, exposures shown) from the promo
 * provider's campaign rows.
 */
public final class YPLCampaignsDataSourceLite {

    // GUESS: the column names of the campaigns table.
    private static final String COLUMN_DATABASE_ID = "_id";
    private static final String COLUMN_ID = "campaign_id";
    private static final String COLUMN_EXPOSURES = "exposures";

    private YPLCampaignsDataSourceLite() {
    }

    /**
     * The row the cursor stands on; a missing column throws IllegalArgumentException.
     */
    public static CampaignLite fromCursor(Cursor cursor) {
        CampaignLite campaign = new CampaignLite(
                cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_ID)),
                cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_EXPOSURES)));
        campaign.setDatabaseID(cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_DATABASE_ID)));
        return campaign;
    }
}
