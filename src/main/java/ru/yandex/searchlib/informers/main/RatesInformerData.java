/*
 * Describes rates informer data as a lookup of currency rates by code. Each rate has a non-null
 * code and trend and an optional name, description and value; getRate may return null for a code
 * that has no rate.
 */
package ru.yandex.searchlib.informers.main;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.yandex.searchlib.informers.InformerData;
import ru.yandex.searchlib.informers.TtlProvider;

public interface RatesInformerData extends InformerData, TtlProvider {

    interface CurrencyRate {

        @NonNull
        String getCode();

        @Nullable
        String getName();

        @Nullable
        String getDescription();

        @Nullable
        Float getValue();

        @NonNull
        String getTrend();
    }

    @Nullable CurrencyRate getRate(@NonNull String currencyCode);

}
