/*
 * Single check that says whether a LangItem passes validation.
 */
package ru.yandex.mt.tr_dialog_mode;

import android.support.annotation.NonNull;

public interface LangValidator {
    boolean validate(@NonNull LangItem langItem);
}
