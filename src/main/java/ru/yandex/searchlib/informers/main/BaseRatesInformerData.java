/*
 * Holds currency rate data for a region: up to two rates, kept in a small map keyed by currency
 * code, plus the region they belong to. CurrencyRateImpl normalises its input by upper-casing the
 * code and trend and supplying "ZERO" when no trend is given. Its create factory drops entries
 * that have no code. Lookups go through getRate by exact code.
 */
package ru.yandex.searchlib.informers.main;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.yandex.searchlib.informers.Regional;
import ru.yandex.searchlib.region.Region;

public abstract class BaseRatesInformerData implements Regional, RatesInformerData {

    public static final class CurrencyRateImpl implements CurrencyRate {

        @NonNull
        public final String code;
        @Nullable
        public final String name;
        @Nullable
        public final String description;
        @Nullable
        public final Float value;
        @NonNull
        public final String trend;

        /**
         * Returns null instead of a rate when code is null or empty; the BaseRatesInformerData
         * constructor skips null rates, so the result can be passed straight in.
         */
        public static CurrencyRate create(@Nullable final String code,
                                          @Nullable final Float value,
                                          @Nullable final String name,
                                          @Nullable final String trend,
                                          @Nullable final String description) {
            if (TextUtils.isEmpty(code)) {
                return null;
            }

            return new CurrencyRateImpl(code, value, name, trend, description);
        }

        public CurrencyRateImpl(@NonNull final String code,
                                @Nullable final Float value,
                                @Nullable final String name,
                                @Nullable final String trend,
                                @Nullable final String description) {
            // Codes are stored upper-cased, so "usd" becomes "USD", and getRate must be asked with
            // the upper-case form.
            this.code = code.toUpperCase();
            this.value = value;
            this.name = name;
            // A missing trend becomes "ZERO". A given trend is upper-cased but not otherwise
            // mapped, so "upward" becomes "UPWARD" and "upwards" becomes "UPWARDS".
            this.trend = trend != null ? trend.toUpperCase() : "ZERO";
            this.description = description;
        }

        @NonNull
        @Override
        public final String getCode() {
            return code;
        }

        @Nullable
        @Override
        public final String getName() {
            return name;
        }

        @Nullable
        @Override
        public final String getDescription() {
            return description;
        }

        @Nullable
        @Override
        public final Float getValue() {
            return value;
        }

        @NonNull
        @Override
        public final String getTrend() {
            return trend;
        }
    }

    /**
     * Capacity 2 matches the at most two rates the constructor adds.
     */
    @NonNull
    public final androidx.collection.ArrayMap<String, CurrencyRate> rates = new androidx.collection.ArrayMap<>(2);
    @NonNull
    public final Region region;

    public BaseRatesInformerData(@Nullable final CurrencyRate rateOne, @Nullable final CurrencyRate rateTwo, @NonNull final Region region) {
        // Null rates are skipped. If both rates share a code, the second replaces the first and
        // only one entry remains.
        if (rateOne != null) {
            rates.put(rateOne.getCode(), rateOne);
        }
        if (rateTwo != null) {
            rates.put(rateTwo.getCode(), rateTwo);
        }
        this.region = region;
    }

    @Nullable
    @Override
    public final CurrencyRate getRate(@NonNull final String currencyCode) {
        // Exact, case-sensitive key match; an unknown code gives null.
        return rates.getOrDefault(currencyCode, null);
    }

    @NonNull
    @Override
    public final Region getRegion() {
        return region;
    }
}
