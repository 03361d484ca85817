/*
 * Reads the clipboard through Utils and judges the text with a fixed
 * ClipboardTextVerifierInteractor. intercept() must run before getText(), which returns whatever
 * the last read stored.
 */
package ru.yandex.translate.core.quicktr.copydrop.interactors;

import android.content.Context;

import ru.yandex.translate.utils.Utils;

/**
 * Читает текст из буфера обмена и проверяет его
 */
public final class FastTrClipboardTextInterceptInteractor implements IFastTrClipboardTextInterceptInteractor {

    private final Context context;
    private final IClipboardTextVerifierInteractor verifier;
    /**
     * Null until a read happens. A failed verification still stores the text, and an empty
     * clipboard leaves the previous value in place.
     */
    private String clipboardText;

    public FastTrClipboardTextInterceptInteractor(final Context context) {
        this.context = context;
        this.verifier = new ClipboardTextVerifierInteractor();
    }

    /**
     * @see IClipboardTextVerifierInteractor#isValid(String)
     */
    @Override
    public boolean intercept() {
        // With nothing on the clipboard, this returns false without reading or overwriting the
        // stored text.
        if (!Utils.hasClipboardText(context))
            return false;

        clipboardText = Utils.getClipboardText(context);
        return verifier.isValid(clipboardText);
    }

    /**
     * @see #intercept()
     */
    @Override
    public String getText() {
        return clipboardText;
    }
}
