package ru.yandex.searchlib;

/**
 * Ids of the library's own scheduled jobs, kept in one place so they do not clash.
 */
public final class JobIdRegistry {
    /** The bar notification's job; the id NotificationJobService declares. */
    public static final int NOTIFICATION_JOB_ID = 0;

    private JobIdRegistry() {
    }
}
