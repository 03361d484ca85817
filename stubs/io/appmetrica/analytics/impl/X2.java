// Stand-in for an internal class of the AppMetrica analytics SDK (no served artifact); reads nothing.
package io.appmetrica.analytics.impl;

import android.app.ActivityManager;

public final class X2 {
    private X2() {
    }

    /** The SDK's reading of the activity manager for its reports: none here. */
    public static Object b(ActivityManager activityManager) {
        return null;
    }
}
