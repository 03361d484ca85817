package ru.yandex.searchlib.preferences.search

import android.os.Build

internal class SearchAvailability {
    companion object {
        /**
         * Whether the device runs API level 29 (Android 10) or lower.
         */
        @JvmStatic
        fun isLegacyApi(): Boolean {
            // For example, SDK_INT 29 gives true and 30 gives false.
            return Build.VERSION.SDK_INT <= 29
        }
    }
}
