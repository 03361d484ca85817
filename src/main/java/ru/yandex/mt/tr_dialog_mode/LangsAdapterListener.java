/*
 * Callback that receives the LangItem chosen in a languages adapter.
 */
package ru.yandex.mt.tr_dialog_mode;

import android.support.annotation.NonNull;

public interface LangsAdapterListener {
    void onLangSelected2(@NonNull LangItem langItem);
}
