/*
 * Error codes, each with an optional title and message string resource, turned into text with a
 * Context. Resource ids of -1 mark a missing part. The getters return an empty string for a
 * missing part instead of looking up a resource. The one-argument constructor leaves both parts
 * missing, and the two-argument one fills only the message.
 */
package ru.yandex.common.models;

import android.content.Context;

import ru.yandex.common.R;

public enum YaTrError implements IYaError {
    SUCCESS(0),
    NETWORK_ERROR(1, R.string.error_connection_failed_title, R.string.error_connection_failed_msg),
    SERVER_ERROR(2, R.string.error_connection_failed_title),
    DATA_INVALID(3),
    INTERRUPTED(4),
    NO_OFFLINE_PKG_AVAILABLE(5, R.string.error_offline_package_not_available),
    NO_OFFLINE_PKG_INSTALLED(6, R.string.error_offline_package_not_installed),
    TR_TEXT_SIZE_EXCEEDED(7, R.string.error_text_size_exceeded_title),
    TEXT_CANNOT_BE_TRANSLATED(8, R.string.error_title, R.string.error_text_cannot_be_translated),
    NO_OFFLINE_PKG_INSTALLED_IF_ENABLE_OFFLINE(9, R.string.error_offline_no_installed_pkg_at_all_title, R.string.error_offline_no_installed_pkg_at_all_msg),
    OFFLINE_DOWNLOAD_ERROR(10, R.string.error_offline_download_error),
    NETWORK_ERROR_OFF(11, R.string.error_connection_failed_title, R.string.error_connection_translation_fail_msg);

    private final int code;
    private final int titleResId;
    private final int messageResId;

    YaTrError(int code) {
        this.code = code;
        this.titleResId = -1;
        this.messageResId = -1;
    }

    /**
     * The single resource always goes to the message slot: SERVER_ERROR and
     * NO_OFFLINE_PKG_AVAILABLE get an empty title and that resource as their message.
     */
    YaTrError(int code, int messageResId) {
        this.code = code;
        this.titleResId = -1;
        this.messageResId = messageResId;
    }

    YaTrError(int code, int titleResId, int messageResId) {
        this.code = code;
        this.titleResId = titleResId;
        this.messageResId = messageResId;
    }

    @Override
    public String getTitle(Context context) {
        // The -1 check must come first, because passing -1 to getString would throw rather than
        // return text.
        return titleResId == -1 ? "" : context.getString(titleResId);
    }

    @Override
    public String getMessage(Context context) {
        return messageResId == -1 ? "" : context.getString(messageResId);
    }
}
