package ru.yandex.translate.core.quicktr.copydrop.interactors;

public interface IClipboardTextVerifierInteractor {
    /**
     * Decides whether clipboard text is worth using at all.
     */
    boolean isValid(final String clipboardText);
}
