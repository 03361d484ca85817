/*
 * Tells whether the device ringer is in normal mode, starting either from a Context, through its
 * audio service, or from an AudioManager directly.
 */
package ru.yandex.mt.android.utils;

import android.content.Context;
import android.media.AudioManager;

public class ConfigurationUtils {

    public static boolean isRingerModeNormal(Context ctx) {
        return isRingerModeNormal((AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE));
    }

    public static boolean isRingerModeNormal(AudioManager audioManager) {
        // A null manager counts as not normal, so the Context overload returns false when no audio
        // service is returned.
        return audioManager != null
                && audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL;
    }

}
