package ru.yandex.searchlib;

import ru.yandex.searchlib.notification.NotificationStarter;
import ru.yandex.searchlib.notification.NotificationStarterHelper;

/**
 * Posted on the main thread shortly after SearchLib.init: shows the bar when the user has it on
 * and plans the informers update.
 */
final class BaseSearchLibImpl$1 implements Runnable {
    public final BaseSearchLibImpl impl;

    BaseSearchLibImpl$1(final BaseSearchLibImpl impl) {
        this.impl = impl;
    }

    @Override
    public void run() {
        if (impl.notificationPreferences.isNotificationEnabled()) {
            NotificationStarterHelper.startNotification(impl.application, NotificationStarter.Params.DEFAULT, false);
        }
        impl.getInformersUpdater().scheduleUpdate(impl.application);
    }
}
