/*
 * Default bar component that returns the default installer and builds notification controllers.
 * Each createNotificationController call makes a new BarNotificationController with a fresh
 * BarNotificationCreator and the shared objects from SearchLibInternalCommon.
 * NotificationJobService reaches this method by casting the bar component to this class.
 */
package ru.yandex.searchlib.notification;

import ru.yandex.searchlib.ComponentInstaller;
import ru.yandex.searchlib.SearchLibInternalCommon;

public class DefaultBarComponent implements BarComponent {
    @Override
    public ComponentInstaller getInstaller() {
        return ComponentInstaller.DEFAULT;
    }

    public final NotificationController createNotificationController() {
        return new BarNotificationController(
                new BarNotificationCreator(),
                SearchLibInternalCommon.getNotificationPreferences(),
                SearchLibInternalCommon.getClidManager(),
                SearchLibInternalCommon.getInformersUpdater(),
                SearchLibInternalCommon.getInformersSettings(),
                SearchLibInternalCommon.getInformersDataProviders(),
                SearchLibInternalCommon.getVoiceEngine(),
                SearchLibInternalCommon.getTrendSettings(),
                SearchLibInternalCommon.getUiConfig(),
                SearchLibInternalCommon.getSearchLibConfiguration(),
                SearchLibInternalCommon.getLocalPreferencesHelper(),
                SearchLibInternalCommon.getNotificationConfig());
    }
}
