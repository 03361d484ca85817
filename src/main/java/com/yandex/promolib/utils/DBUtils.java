package com.yandex.promolib.utils;

import android.database.Cursor;

/**
 * Cursor helpers of the promo library's database code.
 */
public final class DBUtils {

    private DBUtils() {
    }

    /**
     * Closes the cursor if there is one and it is still open; null is allowed.
     */
    public static void closeCursor(Cursor cursor) {
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
    }
}
