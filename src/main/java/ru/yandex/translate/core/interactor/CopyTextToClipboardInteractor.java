/*
 * Returns false for null or whitespace-only text; otherwise copies it through Utils and returns
 * true.
 */
package ru.yandex.translate.core.interactor;

import android.content.Context;

import ru.yandex.translate.utils.Utils;

public class CopyTextToClipboardInteractor implements ICopyTextToClipboardInteractor {
    @Override
    public boolean copyText(Context context, String text) {
        if (null == text || text.trim().length() <= 0) return false;

        Utils.copyToClipboard(context, text);
        return true;
    }
}
