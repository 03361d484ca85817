/*
 * Lists operation outcomes, each holding up to two string resource ids, and turns an outcome into
 * a localized message through a Context.
 */
package unnamed;

import android.content.Context;

public enum ErrorCode {
    SUCCESS,
    INTERRUPTED,
    DATA_INVALID,
    SERVER_ERROR(2131952218),
    NETWORK_ERROR(2131952218, 2131952217),
    NOT_ENOUGH_SPACE(2131952242),
    NETWORK_ERROR_OFF(2131952218, 2131952219),
    OCR_RECOGNIZE_ERROR(2131952231, 2131952230),
    OCR_IMAGE_LOAD_ERROR(2131952231, 2131952229),
    TR_TEXT_SIZE_EXCEEDED(2131952253),
    FAV_MAX_ITEM_EXCEEDED(2131952221, 2131952221),
    OCR_IMAGE_FORMAT_ERROR(2131952231, 2131952228),
    OFFLINE_DOWNLOAD_ERROR(2131952236),
    ALREADY_RUNNING_OFFLINE(2131952239),
    NO_OFFLINE_PKG_AVAILABLE(2131952243),
    NO_OFFLINE_PKG_INSTALLED(2131952244),
    TEXT_CANNOT_BE_TRANSLATED(2131952252),
    PLAY_MARKET_NOT_INSTALLED(2131952226),
    NO_OFFLINE_PKG_INSTALLED_IF_ENABLE_OFFLINE(2131952241, 2131952240),
    NO_OFFLINE_PKG_DEPRECATED(2131952245),
    OFFLINE_PKG_OUTDATED(2131952245);

    public final int fallbackResId;
    public final int resId;

    ErrorCode() {
        this.fallbackResId = -1;
        this.resId = -1;
    }

    ErrorCode(int i) {
        this.fallbackResId = -1;
        this.resId = i;
    }

    /**
     * The first argument becomes the fallback id and the second the primary id.
     */
    ErrorCode(int i, int i2) {
        this.fallbackResId = i;
        this.resId = i2;
    }

    public final String getMessage(Context context) {
        int i = this.resId;
        // fallbackResId is consulted only when resId is -1, and a fixed default id is used when
        // both are -1; SUCCESS, with both -1, gets the default message, while NETWORK_ERROR uses
        // its resId 2131952217.
        return i == -1 ? context.getString(this.fallbackResId == -1 ? 2131952254 : this.fallbackResId) : context.getString(i);
    }
}
