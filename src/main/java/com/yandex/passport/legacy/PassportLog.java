/*
 * Static logging helpers: logDebug sends priority 3, while logError and logThrowable send priority
 * 6, all through log. reportException passes an exception to the process-wide analytics tracker,
 * but only in debug mode and only once the global component exists.
 */
package com.yandex.passport.legacy;

import com.yandex.passport.api.PredictionSet;
import com.yandex.passport.internal.analytics.AnalyticsTrackerWrapper;
import com.yandex.passport.internal.di.DiComponentHolder;
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;
import com.yandex.passport.internal.provider.InternalProvider;

import unnamed.Analytics;

public final class PassportLog {
    public static PredictionSet predictionSet;

    public static void log(String message, Throwable throwable, int priority) {
        PredictionSet current = PredictionSet.instance;
        int[] levels = Analytics.values(6);
        int length = levels.length;
        // Finds the log level matching the Android priority; nothing is written.
        for (int index = 0; index < length; index++) {
            int levelPriority;
            // Level codes 1 to 6 map onto priorities 2 to 7. For example, a logDebug call
            // (priority 3) matches code 2 and a logError call (priority 6) matches code 5. Any
            // other code ends the call with a NullPointerException.
            switch (levels[index]) {
                case 1:
                    levelPriority = 2;
                    break;
                case 2:
                    levelPriority = 3;
                    break;
                case 3:
                    levelPriority = 4;
                    break;
                case 4:
                    levelPriority = 5;
                    break;
                case 5:
                    levelPriority = 6;
                    break;
                case 6:
                    levelPriority = 7;
                    break;
                default:
                    throw null;
            }
            // The loop stops at the first level whose priority equals the requested one. When none
            // matches it simply runs through every level.
            if (levelPriority == priority) {
                break;
            }
        }
    }

    public static final void logDebug(String message) {
        log(message, null, 3);
    }

    public static final void logError(String message) {
        log(message, null, 6);
    }

    public static final void logThrowable(String message, Throwable throwable) {
        log(message, throwable, 6);
    }

    public static final void reportException(Exception e) {
        // When the debug flag is off, the exception is dropped without any further work.
        if (InternalProvider.debugEnabled) {
            // An Exception thrown while reaching or calling the tracker is caught and ignored, so
            // a failing tracker does not reach the caller.
            try {
                PassportProcessGlobalComponent passportProcessGlobalComponent = DiComponentHolder.component;
                // The global component may not be built yet; then there is no tracker and nothing
                // is reported.
                AnalyticsTrackerWrapper analyticsTrackerWrapper = passportProcessGlobalComponent == null ? null : passportProcessGlobalComponent.getAnalyticsTrackerWrapper();
                if (analyticsTrackerWrapper != null) {
                    analyticsTrackerWrapper.reportException(e);
                }
            } catch (Exception ignored) {
            }
        }
    }
}
