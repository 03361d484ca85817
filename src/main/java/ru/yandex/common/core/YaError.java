/*
 * Lists the app's error kinds, each with a numeric code and optional string resources for a title
 * and a message. Callers turn an error into display text through getTitle and getMsg with a
 * Context, and get an empty string wherever no resource was given. Three constructors cover the
 * cases: code only, code with a message, and code with both a title and a message.
 */
package ru.yandex.common.core;

import android.content.Context;
import android.support.annotation.StringRes;

import ru.yandex.common.R;

public enum YaError {
    SUCCESS(0),
    NETWORK_ERROR(1, R.string.error_connection_failed_title, R.string.error_connection_failed_msg),
    /**
     * Passing -1 as the message gives a title with an empty message.
     */
    SERVER_ERROR(2, R.string.error_connection_failed_title, -1),
    DATA_ERROR(3),
    INTERRUPTED(4),

    PLAY_MARKET_NOT_INSTALLED(5, R.string.error_market_not_installed),
    NO_OFFLINE_PKG_AVAILABLE(6, R.string.error_offline_package_not_available),
    NO_OFFLINE_PKG_INSTALLED(7, R.string.error_offline_package_not_installed),
    OFFLINE_DOWNLOAD_ONLY_WIFI(8, R.string.error_offline_download_only_wifi_title, R.string.error_offline_download_only_wifi_msg),
    TR_TEXT_SIZE_EXCEEDED(9, R.string.error_text_size_exceeded_title, R.string.error_text_size_exceeded_msg),
    TEXT_CANNOT_BE_TRANSLATED(10, R.string.error_title, R.string.error_text_cannot_be_translated),
    NO_OFFLINE_PKG_INSTALLED_IF_ENABLE_OFFLINE(11, R.string.error_offline_no_installed_pkg_at_all_title, R.string.error_offline_no_installed_pkg_at_all_msg),
    OFFLINE_DOWNLOAD_ERROR(12, R.string.error_offline_download_error),
    NOT_ENOUGH_SPACE(13, R.string.error_offline_not_enough_space),

    //errors for OCR
    OCR_RECOGNIZE_ERROR(14, R.string.error_ocr_fail_recognition_title, R.string.error_ocr_fail_recognition_msg),
    OCR_IMAGE_FORMAT_ERROR(15, R.string.error_ocr_fail_recognition_title, R.string.error_ocr_fail_invalid_image_format),

    NETWORK_ERROR_OFF(16, R.string.error_connection_failed_title, R.string.error_connection_failed_msg2),

    FAV_MAX_ITEM_EXCEEDED(9, R.string.error_favorites_max_count_msg, R.string.error_favorites_max_count_msg)

    ;

    private final int code;


    /**
     * -1 marks an absent resource, and the getters check for it before calling Context.getString.
     */
    private final int resIdTitle;
    private final int resIdMsg;

    YaError(int code, @StringRes int resIdTitle, @StringRes int resIdMsg) {
        this.code = code;
        this.resIdTitle = resIdTitle;
        this.resIdMsg = resIdMsg;
    }

    /**
     * The two-argument form sets only the message, so for example PLAY_MARKET_NOT_INSTALLED shows
     * its message with an empty title.
     */
    YaError(int code, @StringRes int resIdMsg) {
        this.code = code;
        this.resIdTitle = -1;
        this.resIdMsg = resIdMsg;
    }

    public int getCode() {
        return code;
    }

    private YaError(int id) {
        this.code = id;
        this.resIdTitle = -1;
        this.resIdMsg = -1;
    }

    public String getTitle(Context ctx){
        // The -1 sentinel returns "" without touching resources.
        return resIdTitle == -1 ? "" : ctx.getString(resIdTitle);
    }

    public String getMsg(Context c){
        return resIdMsg == -1 ? "" : c.getString(resIdMsg);
    }

    /**
     * Метод для определения оффлайн-ошибки
     *
     * @return {@code true} если ошибка связана с oфлайн-переводом
     */
    public boolean isOfflineError() {
        // Only these two constants count; OFFLINE_DOWNLOAD_ERROR, OFFLINE_DOWNLOAD_ONLY_WIFI and
        // NO_OFFLINE_PKG_INSTALLED_IF_ENABLE_OFFLINE return false.
        return this == NO_OFFLINE_PKG_INSTALLED || this == NO_OFFLINE_PKG_AVAILABLE;
    }

}
