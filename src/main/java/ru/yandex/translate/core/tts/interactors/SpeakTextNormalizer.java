package ru.yandex.translate.core.tts.interactors;

import ru.yandex.mt.android.utils.StringUtils;
import ru.yandex.translate.core.TextNormalizer;

/**
 * Prepares text for speech by stripping markup, trimming the ends and normalizing the whitespace
 * inside.
 */
public final class SpeakTextNormalizer implements TextNormalizer {
    @Override
    public String normalize(String text) {
        String textToSpeak = StringUtils.stripMarkup(text, false).trim();
        return StringUtils.normalizeWhitespace(textToSpeak);
    }
}
