package ru.yandex.searchlib.util;

import ru.yandex.searchlib.notification.NotificationPreferences;

/**
 * Default uncaught exception handler installed by SearchLib.init. A crash while reading a stored
 * preference of the wrong type (ClassCastException thrown inside the shared preferences) empties
 * the notification preferences file, so the next start reads defaults instead of crashing again.
 * Every exception then goes on to the handler that was installed before.
 */
public final class PrefsHacks$1 implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler defaultHandler;
    public final NotificationPreferences notificationPreferences;

    public PrefsHacks$1(final Thread.UncaughtExceptionHandler defaultHandler,
                        final NotificationPreferences notificationPreferences) {
        this.defaultHandler = defaultHandler;
        this.notificationPreferences = notificationPreferences;
    }

    @Override
    public void uncaughtException(final Thread thread, final Throwable throwable) {
        if (isPreferencesTypeError(throwable)) {
            try {
                PrefsHacks.clearPreferences(notificationPreferences.context,
                        notificationPreferences.getPrefs().prefsName);
            } catch (RuntimeException ignored) {
                // The original crash is reported below
            }
        }
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }

    private static boolean isPreferencesTypeError(final Throwable throwable) {
        if (!(throwable instanceof ClassCastException)) {
            return false;
        }
        for (final StackTraceElement element : throwable.getStackTrace()) {
            if (element.getClassName().contains("SharedPreferences")) {
                return true;
            }
        }
        return false;
    }
}
