/*
 * Parsed currency rates response: a list of items, each with a code, value, trend, name and
 * description, plus the timestamp and expiry kept by MainInformerResponse. Each item normalises
 * its trend to one of three fixed values. isValid accepts the response only when the list is
 * non-empty and every item has a code.
 */
package ru.yandex.searchlib.informers.main;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class RatesInformerResponse extends MainInformerResponse {

    @Nullable
    public final List<RatesItem> items;

    public static class RatesItem {

        @Nullable
        public final String code;
        @Nullable
        public final String name;
        @Nullable
        public final String description;
        @Nullable
        public final Float value;
        @NonNull
        public final String trend;

        public RatesItem(@Nullable final String code,
                         @Nullable final Float value,
                         @Nullable final String trend,
                         @Nullable final String name,
                         @Nullable final String description) {
            this.code = code;
            this.value = value;
            // Plural forms map to singular ones, ignoring case: "upwards" gives "UPWARD" and
            // "DOWNWARDS" gives "DOWNWARD". Null or anything else, including "UPWARD" itself,
            // gives "ZERO".
            if ("DOWNWARDS".equalsIgnoreCase(trend)) {
                this.trend = "DOWNWARD";
            } else if ("UPWARDS".equalsIgnoreCase(trend)) {
                this.trend = "UPWARD";
            } else {
                this.trend = "ZERO";
            }
            this.name = name;
            this.description = description;
        }
    }

    public RatesInformerResponse(@Nullable List<RatesItem> items,
                                 long timestamp,
                                 long expireTime) {
        super(timestamp, expireTime);
        this.items = items;
    }

    @Override
    public final boolean isValid() {
        // A null or empty list is invalid. A single item with a null or empty code makes the whole
        // response invalid, and MainInformersResponse.create then stores null for the currency
        // type.
        if (items == null || items.isEmpty()) {
            return false;
        }
        for (RatesItem item : items) {
            if (TextUtils.isEmpty(item.code)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final long getExpireTime() {
        return expireTime;
    }

    @NonNull
    @Override
    public final String getInformerType() {
        // Matches the "currency" entry in MainInformers.informerTypes and is the key this response
        // is stored under.
        return "currency";
    }
}
