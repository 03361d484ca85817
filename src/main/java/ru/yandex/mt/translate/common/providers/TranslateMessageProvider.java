/*
 * Maps an integer message code to an Android string resource id.
 */
package ru.yandex.mt.translate.common.providers;

import androidx.annotation.StringRes;

public interface TranslateMessageProvider {
    @StringRes
    int getMessageRes(int code);
}
