/*
 * Caches the build fingerprint, cut to at most 128 characters, computed once on first access.
 */
package com.yandex.pulse.metrics;

import android.os.Build;

final class SysUtils$BuildFingerprintHolder {
    static final String buildFingerprint = Build.FINGERPRINT.substring(0,
            Math.min(Build.FINGERPRINT.length(),
                    128));
}
