/*
 * Wraps rates data so that only one currency is visible. getRate delegates only when asked for the
 * configured currency and returns null otherwise; getTtl passes through. A null inner source is
 * allowed: rates are then null and the TTL is Long.MAX_VALUE.
 */
package ru.yandex.searchlib.widget.ext.elements.rates;

import ru.yandex.searchlib.informers.TtlProvider;
import ru.yandex.searchlib.informers.main.RatesInformerData;

class WidgetRatesInformerData implements RatesInformerData {

    public final RatesInformerData informerData;
    public final String currency;

    public WidgetRatesInformerData(final RatesInformerData informerData, final String currency) {
        this.informerData = informerData;
        this.currency = currency;
    }

    @Override
    public final CurrencyRate getRate(final String currency) {
        // Checked first, so a wrapper around null data answers null for every currency.
        if (informerData == null) {
            return null;
        }
        // Example: a wrapper for "EUR" asked for "USD" returns null, even if the inner data holds
        // a dollar rate.
        if (this.currency.equals(currency)) {
            return informerData.getRate(currency);
        }
        return null;
    }

    @Override
    public final long getTtl() {
        // This assignment compiles because RatesInformerData is a TtlProvider.
        final TtlProvider ttlProvider = informerData;
        if (ttlProvider != null) {
            return ttlProvider.getTtl();
        }
        return Long.MAX_VALUE;
    }

}
