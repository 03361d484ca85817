package ru.yandex.screen.translate;

import android.content.Context;
import android.content.Intent;

/**
 * Helpers of the screen translation package.
 */
public final class UtilKt {
    private UtilKt() {
    }

    /**
     * The intent that starts the screen capture permission flow from outside an activity (the
     * quick settings tile), so it opens in a task of its own.
     */
    public static Intent createCaptureIntent(Context context) {
        return new Intent(context, ScreenCaptureRequestPermissionActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
