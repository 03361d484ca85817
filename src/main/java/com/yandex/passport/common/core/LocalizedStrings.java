/*
 * Holds a default key and three maps of strings, and picks a translation for the device language
 * from the translations map. getLocalized feeds the current default locale's language code into
 * lookupLocalized, which walks a fallback chain.
 */
package com.yandex.passport.common.core;

import kotlin.collections.CollectionsKt;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;


public final class LocalizedStrings {
    public final String defaultKey;
    public final Map translations;
    public final LinkedHashMap shortNames;
    public final LinkedHashMap longNames;

    /**
     * Arguments fill fields by position, not by parameter name: the String becomes defaultKey, the
     * HashMap becomes translations, and the two LinkedHashMaps become shortNames and longNames in
     * that order.
     */
    public LocalizedStrings(String translations, HashMap shortNames, LinkedHashMap longNames, LinkedHashMap defaultKey) {
        this.defaultKey = translations;
        this.translations = shortNames;
        this.shortNames = longNames;
        this.longNames = defaultKey;
    }

    // Falls back to English, then to any available value, then to an empty string.
    public static String lookupLocalized(String lolocale, Map translations) {
        // A key mapped to a null value counts as missing and falls through. For example, locale
        // "de" with only {en: "Hi"} gives "Hi".
        String result = (String) translations.get(lolocale);
        if (result == null) {
            result = (String) translations.get(Locale.ENGLISH.getLanguage());
            if (result == null) {
                String first = (String) CollectionsKt.firstOrNull((Iterable) translations.values());
                result = first != null ? first : "";
            }
        }
        return result;
    }

    public static String getLocalized(LocalizedStrings localizedStrings) {
        Locale locale = Locale.getDefault();
        return lookupLocalized(locale.getLanguage(), localizedStrings.translations);
    }
}
