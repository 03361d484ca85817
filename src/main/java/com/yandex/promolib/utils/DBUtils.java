package com.yandex.promolib.utils;

import android.database.Cursor;

import ru.yandex.common.utils.IOUtils;

/**
 * Cursor helpers of the promo library's database code (GetCandidatesSubTask, SendAllReadyReportsSubTask).
 */
public final class DBUtils {

    private DBUtils() {
    }

    /**
     * Closes the cursor if there is one and it is still open; null is allowed. The shared
     * IOUtils.closeCursor does it.
     */
    public static void closeCursor(Cursor cursor) {
        IOUtils.closeCursor(cursor);
    }
}
