/*
 * Copies text to the clipboard and returns whether anything was copied.
 */
package ru.yandex.translate.core.interactor;

import android.content.Context;

public interface ICopyTextToClipboardInteractor {
    boolean copyText(Context context, String text);
}
