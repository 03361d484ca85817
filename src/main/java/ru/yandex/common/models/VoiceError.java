/*
 * Integer error codes for the voice subsystem, from ERROR_OK (0, no error) up to NO_MICROPHONE
 * (7). The VOICE_ERROR annotation lets lint check that an int parameter or return value holds one
 * of these eight codes.
 */
package ru.yandex.common.models;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Voice subsystem errors
 */
public final class VoiceError {
    /**
     * SOURCE retention keeps the annotation for static checks only, so at runtime the codes are
     * plain ints.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({
            ERROR_OK, LANG_NOT_SUPPORTED, OFFLINE_NOT_AVAILABLE,
            VOICE_NOT_AVAILABLE, PERMISSION_DENIED, PERMISSION_NOT_ASKED,
            NETWORK_ERROR, NO_MICROPHONE
    })
    public @interface VOICE_ERROR {
    }

    public static final int ERROR_OK = 0;
    public static final int LANG_NOT_SUPPORTED = 1;
    public static final int OFFLINE_NOT_AVAILABLE = 2;
    public static final int VOICE_NOT_AVAILABLE = 3;
    public static final int PERMISSION_DENIED = 4;
    public static final int PERMISSION_NOT_ASKED = 5;
    public static final int NETWORK_ERROR = 6;
    public static final int NO_MICROPHONE = 7;
}
