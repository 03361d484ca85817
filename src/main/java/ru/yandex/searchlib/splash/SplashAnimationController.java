/*
 * Picks one of three animation holders when created: none if power saving is on or animations are
 * scaled to zero, a single slide on low-memory devices with at most two cores, and the full hand
 * animation otherwise.
 */
package ru.yandex.searchlib.splash;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.PowerManager;
import android.provider.Settings;

import ru.yandex.searchlib.logger.AndroidLog;
import ru.yandex.searchlib.util.Log;

class SplashAnimationController {
    public final SplashAnimationHolder holder;

    public SplashAnimationController(Activity activity) {
        if (isLowPowerAccessibilityMode(activity)) {
            holder = new NoSplashAnimationHolder(activity);
        } else if (isSlowDevice(activity)) {
            holder = new LightSplashAnimationHolder(activity);
        } else {
            holder = new HandSplashAnimationHolder(activity);
        }
    }

    private static boolean isSlowDevice(Activity activity) {
        ActivityManager activityManager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);

        // 1024 cubed is 1073741824 bytes, so a device reporting 1 GiB or less counts as low
        // memory; with three or more cores it still gets the full animation.
        boolean isLowMemory = memoryInfo.totalMem <= 1024 * 1024 * 1024;
        long processors = Runtime.getRuntime().availableProcessors();
        AndroidLog logger = Log.logger;

        return isLowMemory && processors <= 2;
    }

    private static boolean isLowPowerAccessibilityMode(Activity activity) {
        boolean isPowerSaveMode;
        try {
            isPowerSaveMode = ((PowerManager) activity.getSystemService(Context.POWER_SERVICE)).isPowerSaveMode();
        } catch (Exception e) {
            AndroidLog logger = Log.logger;
            // Any exception from the power query counts as power saving off, and the check goes on
            // to the animation scale.
            isPowerSaveMode = false;
        }
        if (isPowerSaveMode) {
            return true;
        }

        // Default of 1, normal speed, when the setting is absent.
        float animatorDuration = 1;
        try {
            animatorDuration = Settings.Global.getFloat(activity.getContentResolver(),
                    Settings.Global.ANIMATOR_DURATION_SCALE);
        } catch (Settings.SettingNotFoundException ignored) {
        }

        // Only an exact zero scale disables animation; a scale of 0.5 still animates.
        return Float.compare(animatorDuration, 0) == 0;
    }
}
