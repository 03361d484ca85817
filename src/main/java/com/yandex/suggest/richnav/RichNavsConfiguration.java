/*
 * An immutable value that says how many rich navigation suggests to ask for and which extras they
 * carry. It has value equality, so callers such as RichViewPresenter can tell a real change from
 * an equal value.
 */
package com.yandex.suggest.richnav;

import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * How many rich navigation suggests the server is asked for, and what they carry.
 */
public class RichNavsConfiguration {

    /**
     * A fresh builder holds Java defaults, so DEFAULT asks for 0 rich navs with every flag false.
     */
    public static final RichNavsConfiguration DEFAULT = new Builder().build();

    public final int maxCount;
    public final boolean useFavicon;
    public final boolean verifiedNav;
    public final boolean navRating;
    public final boolean navFavicon;

    public RichNavsConfiguration(int maxCount,
                                 boolean useFavicon,
                                 boolean verifiedNav,
                                 boolean navRating,
                                 boolean navFavicon) {
        this.maxCount = maxCount;
        this.useFavicon = useFavicon;
        this.verifiedNav = verifiedNav;
        this.navRating = navRating;
        this.navFavicon = navFavicon;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        // The exact-class check means a subclass instance never equals a RichNavsConfiguration,
        // even when all five fields match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final RichNavsConfiguration that = (RichNavsConfiguration) o;
        return maxCount == that.maxCount
                && useFavicon == that.useFavicon
                && verifiedNav == that.verifiedNav
                && navRating == that.navRating
                && navFavicon == that.navFavicon;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal configurations hash alike.
        return Objects.hash(maxCount, useFavicon, verifiedNav, navRating, navFavicon);
    }

    public static class Builder {
        public int maxCount;
        public boolean useFavicon;
        public boolean verifiedNav;
        public boolean navRating;
        public boolean navFavicon;

        /**
         * build copies the current fields, so the builder can be changed and reused without
         * affecting configurations already built.
         */
        public RichNavsConfiguration build() {
            return new RichNavsConfiguration(maxCount, useFavicon, verifiedNav, navRating, navFavicon);
        }
    }
}
