/*
 * Error codes 0 to 19, some tied to string resources for a title and a message that are resolved
 * through a Context. Three constructors fill these: both ids, a single id used only as the
 * message, or none. A value of -1 marks a missing resource. getMessage falls back to the title,
 * and getTitle falls back to an empty string, so a constant without resources yields empty text
 * for both.
 */
package ru.yandex.common.models;

import android.content.Context;

import ru.yandex.common.R;

public enum YaError implements IYaError {
    SUCCESS(0),
    INTERRUPTED(1),
    DATA_INVALID(2),
    SERVER_ERROR(3, R.string.error_connection_failed_title),
    NETWORK_ERROR(4, R.string.error_connection_failed_title, R.string.error_connection_failed_msg),
    NOT_ENOUGH_SPACE(5, R.string.error_offline_not_enough_space),
    NETWORK_ERROR_OFF(6, R.string.error_connection_failed_title, R.string.error_connection_translation_fail_msg),
    OCR_RECOGNIZE_ERROR(7, R.string.error_ocr_fail_recognition_title, R.string.error_ocr_fail_recognition_msg),
    OCR_IMAGE_LOAD_ERROR(8, R.string.error_ocr_fail_recognition_title, R.string.error_ocr_fail_load_image),
    TR_TEXT_SIZE_EXCEEDED(9, R.string.error_text_size_exceeded_title),
    FAV_MAX_ITEM_EXCEEDED(10, R.string.error_favorites_max_count_msg, R.string.error_favorites_max_count_msg),
    OCR_IMAGE_FORMAT_ERROR(11, R.string.error_ocr_fail_recognition_title, R.string.error_ocr_fail_invalid_image_format),
    OFFLINE_DOWNLOAD_ERROR(12, R.string.error_offline_download_error),
    ALREADY_RUNNING_OFFLINE(13, R.string.error_offline_having_active_tasks),
    NO_OFFLINE_PKG_AVAILABLE(14, R.string.error_offline_package_not_available),
    NO_OFFLINE_PKG_INSTALLED(15, R.string.error_offline_package_not_installed),
    TEXT_CANNOT_BE_TRANSLATED(16, R.string.error_title, R.string.error_text_cannot_be_translated),
    PLAY_MARKET_NOT_INSTALLED(17, R.string.error_market_not_installed),
    NO_OFFLINE_PKG_INSTALLED_IF_ENABLE_OFFLINE(18, R.string.error_offline_no_installed_pkg_at_all_title,
            R.string.error_offline_no_installed_pkg_at_all_msg),
    NO_OFFLINE_PKG_DEPRECATED(19, R.string.error_offline_package_not_updated);

    /**
     * Unique across the constants, which lets fromCode return exactly one match.
     */
    private final int code;
    private final int titleRes;
    private final int messageRes;

    YaError(final int code, final int titleRes, final int messageRes) {
        this.code = code;
        this.titleRes = titleRes;
        this.messageRes = messageRes;
    }

    /**
     * The single id becomes the message, not the title: SERVER_ERROR has no title and shows the
     * connection-failed string as its message.
     */
    YaError(int code, int titleRes) {
        this.code = code;
        this.titleRes = -1;
        this.messageRes = titleRes;
    }

    /**
     * With no resources, SUCCESS, INTERRUPTED and DATA_INVALID give an empty title and message.
     */
    YaError(int code) {
        this.code = code;
        this.titleRes = -1;
        this.messageRes = -1;
    }

    public int getCode() {
        return code;
    }

    /**
     * The constant with the given code, or null when no constant has it.
     */
    public static YaError fromCode(int code) {
        // A linear scan in declaration order, for example fromCode(9) returns
        // TR_TEXT_SIZE_EXCEEDED.
        for (YaError error : values()) {
            if (error.code == code) {
                return error;
            }
        }
        return null;
    }

    @Override
    public String getTitle(Context context) {
        // The -1 sentinel gives an empty string instead of a resource lookup.
        return titleRes == -1 ? "" : context.getString(titleRes);
    }

    @Override
    public String getMessage(Context context) {
        // When messageRes is -1 the title is used, which is itself empty when titleRes is also -1.
        return messageRes == -1 ? getTitle(context) : context.getString(messageRes);
    }
}
