/*
 * Contract for judging clipboard text; verify only delegates to isValid.
 */
package ru.yandex.translate.core.quicktr.copydrop.interactors;

public interface IClipboardTextVerifierInteractor {
    boolean isValid(final String clipboardText);

    /**
     * Older name of isValid.
     */
    default boolean verify(final String clipboardText) {
        return isValid(clipboardText);
    }
}
