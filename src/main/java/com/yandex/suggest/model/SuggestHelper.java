/*
 * Static checks that classify a suggest by its getType code and, for several kinds, by its class
 * as well, so a suggest counts when either one matches. Also builds a search URI and tests for
 * blank text.
 */
package com.yandex.suggest.model;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

/**
 * вспомогательный класс
 *
 */
public class SuggestHelper {

    @VisibleForTesting
    public static Uri buildSearchUri(String text) {
        // The text goes in, encoded, as the "text" query parameter of the fixed search address.
        @NonNull final Uri.Builder builder = Uri.parse("https://yandex.ru/search").buildUpon();
        builder.appendQueryParameter("text", text);
        return builder.build();
    }

    public static boolean isFact(BaseSuggest suggest) {
        // True for code 2 or for any FactSuggest instance, even one whose getType returns another
        // code.
        return suggest.getType() == 2 || suggest instanceof FactSuggest;
    }

    /**
     * Same as {@link #isFact(BaseSuggest)}.
     */
    public static boolean isFactSuggest(BaseSuggest suggest) {
        return isFact(suggest);
    }

    /**
     * Url-what-you-type suggests: code 4 or any UrlSuggest instance.
     */
    public static boolean isUrlSuggest(BaseSuggest suggest) {
        return suggest.getType() == 4 || suggest instanceof UrlSuggest;
    }

    /**
     * Installed-application suggests: code 6 or any ApplicationSuggest instance.
     */
    public static boolean isApplicationSuggest(BaseSuggest suggest) {
        return suggest.getType() == 6 || suggest instanceof ApplicationSuggest;
    }

    public static boolean isNavigation(BaseSuggest suggest) {
        final int type = suggest.getType();
        // Codes 1, 4, 9, 13 and 14, or any NavigationSuggest subclass; a TurboAppSuggest or
        // DivSuggest therefore counts whatever code it reports.
        return type == 1 || type == 4 || type == 9 ||
                type == 13 || type == 14 ||
                (suggest instanceof NavigationSuggest);
    }

    /**
     * Whether inserting the suggest goes through the arrow control of its row, which is reported
     * as a control click. GUESS: every insertable suggest has that arrow.
     */
    public static boolean isControlSuggest(BaseSuggest suggest) {
        return suggest.insertable;
    }

    public static boolean isPersonalType(String serverSrc) {
        // Only the exact strings "Pers" and "Pers_local" match; null gives false.
        return "Pers".equals(serverSrc) ||
                "Pers_local".equals(serverSrc);

    }

    @Deprecated
    public static boolean isPersonal(BaseSuggest suggest) {
        return isPersonalType(suggest.serverSrc);
    }

    public static boolean isOpenable(BaseSuggest suggest) {
        final int type = suggest.getType();
        // Any navigation suggest, code 2 or 3, or any FullSuggest instance.
        return isNavigation(suggest) || type == 2
                || type == 3 || suggest instanceof FullSuggest;
    }

    public static boolean isText(BaseSuggest suggest) {
        return suggest.getType() == 0;
    }

    public static boolean isAd(BaseSuggest suggest) {
        // Needs both an ad source and a navigation type; a text suggest with source "Ad" returns
        // false.
        return ("Ad".equals(suggest.serverSrc)
                || "Ad_turbo".equals(suggest.serverSrc)) && isNavigation(suggest);
    }

    /**
     * Проверяет что строка пустая или содержит только пробелы
     */
    public static boolean isBlank(@Nullable String text) {
        // trim removes characters up to the space, so "  " gives true and " a " gives false.
        return text == null || text.trim().isEmpty();
    }

    public static boolean isHidden(BaseSuggest suggest) {
        return suggest.getType() == 19 ||
                suggest instanceof HiddenSuggest;
    }

}
