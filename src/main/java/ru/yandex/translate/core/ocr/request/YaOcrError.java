/*
 * Enumerates camera-related OCR outcomes, each with a numeric code and an optional string resource
 * id that getMessage turns into text through the given Context; SUCCESS has no resource, so its
 * message is empty.
 */
package ru.yandex.translate.core.ocr.request;

import android.content.Context;

import ru.yandex.common.models.IYaError;

public enum YaOcrError implements IYaError {
    SUCCESS(0),
    NO_CAMERA(1, 0x7f0b0066),
    CAMERA_BUSY(2, 0x7f0b0061),
    FLASH_NOT_AVAILABLE(3, 0x7f0b005a);

    private final int code;
    private final int messageResId;

    private YaOcrError(int code, int messageResId) {
        this.code = code;
        this.messageResId = messageResId;
    }

    /**
     * Uses -1 to mark that there is no message resource, which getMessageOrEmpty checks before
     * calling the Context, so that call is skipped for SUCCESS.
     */
    private YaOcrError(int code) {
        this.code = code;
        this.messageResId = -1;
    }

    /**
     * The camera and OCR errors have no title resource, so the title is always empty.
     */
    @Override
    public String getTitle(Context context) {
        return "";
    }

    @Override
    public String getMessage(Context context) {
        return getMessageOrEmpty(context);
    }

    public String getMessageOrEmpty(Context context) {
        return this.messageResId == -1 ? "" : context.getString(this.messageResId);
    }
}
