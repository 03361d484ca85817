package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import androidx.media3.common.util.Util;

/**
 * A playback failure of the player copy (media3 ExoPlaybackException's shape): its error code, the
 * time it happened, and for a renderer failure the renderer's name and index, the format it was
 * playing and how far that format was supported.
 */
public final class RendererException extends Exception {
    public static final int TYPE_SOURCE = 0;
    public static final int TYPE_RENDERER = 1;
    public static final int TYPE_UNEXPECTED = 2;
    public static final int TYPE_REMOTE = 3;

    public final int errorCode;
    public final long timestampMs;
    public final int type;
    public final String rendererName;
    public final int rendererIndex;
    public final FormatInfo rendererFormat;
    public final int rendererFormatSupport;
    public final PeriodId mediaPeriodId;
    public final boolean isRecoverable;

    public RendererException(int type, Throwable cause, String customMessage, int errorCode, String rendererName,
            int rendererIndex, FormatInfo rendererFormat, int rendererFormatSupport, boolean isRecoverable) {
        this(createFlags(type, customMessage, rendererName, rendererIndex, rendererFormat, rendererFormatSupport),
                cause, errorCode, type, rendererName, rendererIndex, rendererFormat, rendererFormatSupport, null,
                SystemClock.elapsedRealtime(), isRecoverable);
    }

    public RendererException(String message, Throwable cause, int errorCode, int type, String rendererName,
            int rendererIndex, FormatInfo rendererFormat, int rendererFormatSupport, PeriodId mediaPeriodId,
            long timestampMs, boolean isRecoverable) {
        super(message, cause);
        this.errorCode = errorCode;
        this.timestampMs = timestampMs;
        this.type = type;
        this.rendererName = rendererName;
        this.rendererIndex = rendererIndex;
        this.rendererFormat = rendererFormat;
        this.rendererFormatSupport = rendererFormatSupport;
        this.mediaPeriodId = mediaPeriodId;
        this.isRecoverable = isRecoverable;
    }

    /**
     * The message for a failure of the given type: a renderer failure names the renderer, its
     * index, the format and its support; a custom message is appended after ": ".
     */
    public static String createFlags(int type, String customMessage, String rendererName, int rendererIndex,
            FormatInfo rendererFormat, int rendererFormatSupport) {
        String message;
        switch (type) {
            case TYPE_SOURCE:
                message = "Source error";
                break;
            case TYPE_RENDERER:
                message = rendererName + " error, index=" + rendererIndex + ", format=" + rendererFormat
                        + ", format_supported=" + Util.getFormatSupportString(rendererFormatSupport);
                break;
            case TYPE_REMOTE:
                message = "Remote error";
                break;
            default:
                message = "Unexpected runtime error";
                break;
        }
        if (!TextUtils.isEmpty(customMessage)) {
            message = message + ": " + customMessage;
        }
        return message;
    }
}
