package ru.yandex.searchlib;

/**
 * Ids of the library's own scheduled jobs, kept in one place so they do not clash.
 */
public final class JobIdRegistry {
    /**
     * The bar notification's job: the id NotificationJobService gives it (JOB_ID); the widget's
     * jobs follow it.
     */
    public static final int NOTIFICATION_JOB_ID = ru.yandex.searchlib.notification.NotificationJobService.JOB_ID;

    private JobIdRegistry() {
    }
}
