package ru.yandex.mt.android.utils;

import android.os.Build;

/**
 * The device's instruction sets, most preferred first, as the native library loader picks a build
 * from the APK by them.
 */
public final class AbiUtil {
    private AbiUtil() {
    }

    /**
     * The first ABI the device supports (for example "arm64-v8a").
     */
    public static String getPrimaryAbi() {
        String[] abis = Build.SUPPORTED_ABIS;
        return abis.length > 0 ? abis[0] : Build.CPU_ABI;
    }

    /**
     * The second ABI the device supports, or "" when it supports only one.
     */
    public static String getSecondaryAbi() {
        String[] abis = Build.SUPPORTED_ABIS;
        if (abis.length > 1) {
            return abis[1];
        }
        String abi2 = abis.length > 0 ? null : Build.CPU_ABI2;
        return abi2 != null ? abi2 : "";
    }
}
