/*
 * Supplies splash settings read from the app's own manifest meta-data. The splash count is loaded
 * lazily and cached: first from a meta-data key, then from an integer resource of the same
 * package, and negative or missing values are reported as 0. The button count is read fresh on
 * every call and falls back to 2. The style is always 0.
 */
package ru.yandex.searchlib;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;

import ru.yandex.searchlib.util.Log;

public class DefaultSplashConfig implements SplashConfig {
    private final Context context;
    /**
     * The value -1 means either not loaded yet or found in neither source, so when both lookups
     * fail each getSplashCount call tries again.
     */
    private volatile int cachedCount = -1;

    public DefaultSplashConfig(Context context) {
        this.context = context;
    }

    /**
     * Synchronized, with a recheck of -1 inside, so a caller that waited on the lock sees the
     * value already loaded and skips the lookups.
     */
    private synchronized void loadSplashCount() {
        if (cachedCount == -1) {
            try {
                final Bundle metaData = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(),
                                PackageManager.GET_META_DATA)
                        .metaData;
                // A missing key gives the default of -1, which sends control on to the resource
                // lookup below.
                cachedCount = metaData != null
                        ? metaData.getInt("ru.yandex.nbar.splash.count", -1) : -1;
            } catch (PackageManager.NameNotFoundException e) {
                cachedCount = -1;
                Log.e("DefaultSplashConfig", "Splash count is not found in AndroidManifest", e);
            }

            try {
                if (cachedCount == -1) {
                    // getIdentifier returns 0 when no such resource exists, and getInteger(0) then
                    // throws NotFoundException, which is caught below.
                    final int resId =
                            context.getResources().getIdentifier("ru_yandex_nbar_splash_count",
                                    "integer", context.getPackageName());
                    cachedCount = context.getResources().getInteger(resId);
                }
            } catch (Resources.NotFoundException e) {
                cachedCount = -1;
                Log.e("DefaultSplashConfig", "Splash count is not found in Resources", e);
            }
        }
    }

    @Override
    public int getSplashCount() {
        if (cachedCount == -1) {
            loadSplashCount();
        }
        // A negative stored value, say -5, is not -1, so it is never reloaded and is always
        // reported as 0.
        return cachedCount < 0 ? 0 : cachedCount;
    }

    @Override
    public int getButtonCount() {
        try {
            final Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA)
                    .metaData;
            final int count = metaData != null
                    ? metaData.getInt("ru.yandex.nbar.splash.buttons", 2) : 2;
            // Only 0, 1 and 2 are returned as read; any other value, such as 3, falls through to
            // the default of 2.
            switch (count) {
                case 0:
                case 1:
                case 2:
                    return count;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("DefaultSplashConfig", "unreachable", e);
        }

        return 2;
    }

    @Override
    public int getStyle() {
        return 0;
    }
}
