package ru.yandex.searchlib;

/**
 * The first background task after SearchLib.init: readies the local preferences (migrating them
 * when needed) and sends the notification preferences to the other applications when they are due.
 */
final class BaseSearchLibImpl$3 implements Runnable {
    public final BaseSearchLibImpl impl;

    BaseSearchLibImpl$3(final BaseSearchLibImpl impl) {
        this.impl = impl;
    }

    @Override
    public void run() {
        impl.localPreferencesHelper.getLocalPreferences();
        impl.notificationPreferences.maybeUpdatePreferences();
    }
}
