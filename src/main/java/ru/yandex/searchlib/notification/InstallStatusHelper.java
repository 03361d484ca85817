package ru.yandex.searchlib.notification;

import androidx.annotation.NonNull;

import ru.yandex.searchlib.util.AppWidgetUtils;

/**
 * Turns the result of a widget install request into the stored install status.
 */
public final class InstallStatusHelper {

    /**
     * The status stored once the widget is on the home screen.
     * GUESS: 2, taken as the "installed" end of the install flow (see
     * NotificationPreferences.isInstallStatusFinal); 1 is the user's refusal and 3/4 the splash
     * screen's states.
     */
    public static final int STATUS_INSTALLED = 2;

    private InstallStatusHelper() {
    }

    /**
     * Stores {@link #STATUS_INSTALLED} under statusId when the widget was added or already was on
     * the home screen. Other results (no installer, not added, waiting for the launcher) leave the
     * status as it is, so that the install can be offered again.
     */
    public static void updateWidgetStatus(@NonNull final NotificationPreferences preferences,
                                          final int statusId, final int resultCode) {
        if (resultCode == AppWidgetUtils.AppWidgetInstallListener.STATUS_SUCCESS
                || resultCode == AppWidgetUtils.AppWidgetInstallListener.STATUS_ALREADY_INSTALLED) {
            final NotificationPreferences.Editor editor = preferences.newEditor();
            editor.setStatusCode(statusId, STATUS_INSTALLED);
            editor.apply();
        }
    }
}
