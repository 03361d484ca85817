/*
 * Builds the list of JVM locales that the given TextToSpeech instance reports as fully supported,
 * in the order the platform lists them.
 */
package ru.yandex.translate.core.tts.interactors;

import android.speech.tts.TextToSpeech;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ru.yandex.common.utils.Log;
import ru.yandex.mt.android.utils.StringUtils;

public final class NativeTtsLocalesResolver implements INativeTtsLocalesResolver {

    @Override
    public List<Locale> resolveLocales(TextToSpeech nativeTts) {
        List<Locale> foundLocales = new ArrayList<>();
        for (Locale locale : Locale.getAvailableLocales()) {
            // Language-only locales are skipped, so every result carries a country.
            if (StringUtils.isEmpty(locale.getCountry())) {
                continue;
            }
            boolean hasVariant = !StringUtils.isEmpty(locale.getVariant());
            int errorIsLanguageAvailable;
            try {
                errorIsLanguageAvailable = nativeTts.isLanguageAvailable(locale);
            } catch (Exception e) {
                // A check that throws counts as unsupported, so one bad locale does not abort the
                // scan.
                errorIsLanguageAvailable = TextToSpeech.LANG_NOT_SUPPORTED;
                Log.e("Error checking if language is available for TTS (locale=" + locale + "): "
                        + e.getClass().getSimpleName() + "-" + e.getMessage());
            }
            // A locale without a variant needs country-level support, while any locale is kept on
            // variant-level support; for example, en_US with LANG_COUNTRY_AVAILABLE is kept, but a
            // variant locale with that same result is dropped.
            if ((!hasVariant && errorIsLanguageAvailable == TextToSpeech.LANG_COUNTRY_AVAILABLE)
                    || errorIsLanguageAvailable == TextToSpeech.LANG_COUNTRY_VAR_AVAILABLE) {
                foundLocales.add(locale);
            }
        }
        return foundLocales;
    }
}
