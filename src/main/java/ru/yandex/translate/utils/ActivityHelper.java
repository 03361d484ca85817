/*
 * Readies an activity for display: its status bar is made transparent, and the hardware volume
 * keys adjust the music stream.
 */
package ru.yandex.translate.utils;

import android.app.Activity;
import android.media.AudioManager;

public class ActivityHelper {
    public static void prepareActivity(Activity activity) {
        UiUtils.makeStatusBarTransparent(activity);
        activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }
}
