package ru.yandex.searchlib.util;

import android.annotation.SuppressLint;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Method;

/**
 * Facts about the device that change how the bar and widget are drawn or scheduled.
 */
public class DeviceUtils {

    /**
     * UsageStatsManager.STANDBY_BUCKET_ACTIVE: what devices without standby buckets count as.
     */
    private static final int STANDBY_BUCKET_ACTIVE = 10;

    private DeviceUtils() {
    }

    /**
     * The app standby bucket (10 active, 20 working set, 30 frequent, 40 rare, ...).
     */
    public static int getAppStandbyBucket(@NonNull Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            final UsageStatsManager usm =
                    (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
            if (usm != null) {
                return usm.getAppStandbyBucket();
            }
        }
        return STANDBY_BUCKET_ACTIVE;
    }

    public static boolean isXiaomi() {
        return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * The version name of the vendor's Android skin (such as "V12"), or null when the device has
     * none.
     */
    @Nullable
    public static String getFirmwareVersion() {
        final String version = getSystemProperty("ro.miui.ui.version.name");
        return version == null || version.isEmpty() ? null : version;
    }

    public static boolean isCustomFirmware() {
        return getFirmwareVersion() != null;
    }

    /**
     * Whether the device's notification area is too small for the bar's long texts whatever the
     * screen width. No such device is known here, so the screen width alone decides.
     */
    public static boolean isCompactDevice() {
        return false;
    }

    /**
     * Whether the bar's text labels must be hidden on this device whatever the screen width. No
     * such device is known here, so the screen width alone decides.
     */
    public static boolean shouldHideNotificationLabels() {
        return false;
    }

    @SuppressLint("PrivateApi")
    @Nullable
    private static String getSystemProperty(@NonNull String key) {
        try {
            final Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            final Method get = systemProperties.getMethod("get", String.class);
            return (String) get.invoke(null, key);
        } catch (Exception e) {
            return null;
        }
    }
}
