/*
 * Accepts clipboard text only if it is not blank, contains a letter, and is not a URL, an IPv4
 * address or an email.
 */
package ru.yandex.translate.core.quicktr.copydrop.interactors;

import ru.yandex.mt.android.utils.StringUtils;
import ru.yandex.mt.android.utils.UriUtils;

/**
 * Стоит ли верить этому тексту
 */
public final class ClipboardTextVerifierInteractor implements IClipboardTextVerifierInteractor {

    /**
     * @see IClipboardTextVerifierInteractor#isValid(String)
     */
    @Override
    public boolean isValid(final String clipboardText) {
        // The checks short-circuit left to right, so blank text is rejected before any URI test
        // runs.
        return !StringUtils.isBlank(clipboardText)
                && StringUtils.containsLetter(clipboardText)
                && !UriUtils.isUrl(clipboardText)
                && !UriUtils.isIpv4(clipboardText)
                && !UriUtils.isEmail(clipboardText);
    }
}
