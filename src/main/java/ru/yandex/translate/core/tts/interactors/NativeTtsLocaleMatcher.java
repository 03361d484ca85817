package ru.yandex.translate.core.tts.interactors;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import ru.yandex.mt.android.utils.StringUtils;

/**
 * Picks the locale to voice a language with from the locales a native engine supports. A fixed
 * table gives a preferred country for some languages, and that exact language and country pair
 * wins if it is available. Otherwise the first available locale of the language that has a
 * non-empty country is used, or null if there is none.
 */
public final class NativeTtsLocaleMatcher implements INativeTtsLocaleMatcher {

    private static final Map<String, String> COUNTRY_BY_LANGUAGE;
    static {
        final Map<String, String> countryByLanguage = new HashMap<>();
        countryByLanguage.put("en", "GB");
        countryByLanguage.put("es", "ES");
        countryByLanguage.put("fr", "FR");
        countryByLanguage.put("nl", "NL");
        countryByLanguage.put("pt", "PT");
        countryByLanguage.put("ru", "RU");
        countryByLanguage.put("zh", "CN");

        COUNTRY_BY_LANGUAGE = Collections.unmodifiableMap(countryByLanguage);
    }

    private Locale findDefaultLocale(String language) {
        // A linear, case-insensitive scan of the table, so "EN" also finds the en/GB entry;
        // languages missing from the table return null.
        for (Map.Entry<String, String> entry : COUNTRY_BY_LANGUAGE.entrySet()) {
            if (entry.getKey().equalsIgnoreCase(language)) {
                return new Locale(entry.getKey(), entry.getValue());
            }
        }
        return null;
    }

    @Override
    public Locale match(List<Locale> availableLocales, String targetLanguage) {
        Locale defaultLocale = findDefaultLocale(targetLanguage);
        Locale firstFullLocale = null;
        for (Locale locale : availableLocales) {
            if (defaultLocale != null
                    && locale.getLanguage().equalsIgnoreCase(defaultLocale.getLanguage())
                    && locale.getCountry().equalsIgnoreCase(defaultLocale.getCountry())) {
                // Returns a new Locale built from the table rather than the list element; for
                // example, "en" with [en_US, en_GB] returns en_GB at the second element even
                // though en_US came first.
                return defaultLocale;
            }
            // Only the first match is kept; for example, "de" with [de_AT, de_DE] gives de_AT.
            if (firstFullLocale == null
                    && locale.getLanguage().equalsIgnoreCase(targetLanguage)
                    && !StringUtils.isEmpty(locale.getCountry())) {
                firstFullLocale = locale;
            }
        }
        return firstFullLocale;
    }
}
