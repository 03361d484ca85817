/*
 * Common base for splash components. applyTo stamps the splash-shown time for the component's type
 * and stores this app's package name under that type's status-package key; the package is written
 * only when the key is absent or holds a different value, so an unchanged value adds no write to
 * the editor.
 */
package ru.yandex.searchlib.splash;

import android.content.Context;
import android.text.TextUtils;

import ru.yandex.searchlib.notification.NotificationPreferences;

abstract class BaseSplashComponent implements SplashComponent {
    public final Context context;

    public BaseSplashComponent(Context context) {
        // Keeps only the application context, so a component does not hold on to the activity that
        // created it.
        this.context = context.getApplicationContext();
    }

    public abstract int getType();

    @Override
    public final void applyTo(NotificationPreferences.Editor editor) {
        int type = getType();

        editor.setSplashScreenTimeNow(type);

        String value = this.context.getPackageName();
        String key = NotificationPreferences.buildPrefKey(type, "notification-status-package");
        boolean needToUpdate = !editor.prefs.contains(key) || !TextUtils.equals(editor.prefs.getString(key, null), value);
        if (needToUpdate) {
            editor.getEditor().putString(key, value);
        }
    }
}
