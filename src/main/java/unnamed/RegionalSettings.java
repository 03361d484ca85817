/*
 * Immutable group of the locale, currency and theme holders, kept in the order they are passed.
 */
package unnamed;

public final class RegionalSettings {
    public final LocaleHolder locale;
    public final CurrencyHolder currency;
    public final ThemeHolder theme;

    public RegionalSettings(LocaleHolder locale, CurrencyHolder currency, ThemeHolder theme) {
        this.locale = locale;
        this.currency = currency;
        this.theme = theme;
    }
}
