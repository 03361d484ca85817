/*
 * An immutable value object holding seven fact-suggest settings, made either directly or through
 * the mutable Builder; equality and hashing cover all seven fields, so two configurations are
 * equal exactly when every setting matches.
 */
package com.yandex.suggest.fact;

import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * What fact suggests the server is asked for and how they are shown. flags: 1 - carousel,
 * 2 - new weather.
 */
public class FactConfiguration {

    /**
     * Built from a fresh Builder, so every boolean is false and every int is 0, which turns fact
     * suggests off.
     */
    public static final FactConfiguration DEFAULT = new Builder().build();

    public final boolean showFactSuggests;
    public final int style;
    public final boolean wizardIcon;
    public final boolean mtWizard;
    public final int stocksDetailLevel;
    public final int flags;
    public final boolean funkyWeather;

    public FactConfiguration(boolean showFactSuggests,
                             int style,
                             boolean wizardIcon,
                             boolean mtWizard,
                             int stocksDetailLevel,
                             int flags,
                             boolean funkyWeather) {
        this.showFactSuggests = showFactSuggests;
        this.style = style;
        this.wizardIcon = wizardIcon;
        this.mtWizard = mtWizard;
        this.stocksDetailLevel = stocksDetailLevel;
        this.flags = flags;
        this.funkyWeather = funkyWeather;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        // Comparing classes rather than using instanceof keeps a subclass instance unequal to a
        // plain FactConfiguration with the same values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final FactConfiguration that = (FactConfiguration) o;
        return showFactSuggests == that.showFactSuggests
                && style == that.style
                && wizardIcon == that.wizardIcon
                && mtWizard == that.mtWizard
                && stocksDetailLevel == that.stocksDetailLevel
                && flags == that.flags
                && funkyWeather == that.funkyWeather;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the same seven fields that equals compares, so equal configurations
        // always hash alike.
        return Objects.hash(showFactSuggests, style, wizardIcon, mtWizard, stocksDetailLevel, flags,
                funkyWeather);
    }

    /**
     * The fields are public and start at false or 0; build copies their current values, so
     * changing the builder afterwards leaves configurations already built unchanged.
     */
    public static class Builder {
        public boolean showFactSuggests;
        public int style;
        public boolean wizardIcon;
        public boolean mtWizard;
        public int stocksDetailLevel;
        public int flags;
        public boolean funkyWeather;

        public FactConfiguration build() {
            return new FactConfiguration(showFactSuggests, style, wizardIcon, mtWizard,
                    stocksDetailLevel, flags, funkyWeather);
        }
    }
}
