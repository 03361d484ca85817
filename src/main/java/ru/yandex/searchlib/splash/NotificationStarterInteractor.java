package ru.yandex.searchlib.splash;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * What a splash screen needs to start or restart the bar notification: the context the start is
 * made from.
 */
public class NotificationStarterInteractor {

    /**
     * The application context of the screen that made this, so a finished splash activity is not
     * kept alive by a later start.
     */
    @NonNull
    public final Context context;

    public NotificationStarterInteractor(@NonNull Context context) {
        this.context = context.getApplicationContext();
    }
}
