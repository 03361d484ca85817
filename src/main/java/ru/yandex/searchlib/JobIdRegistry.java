package ru.yandex.searchlib;

/**
 * Ids of the library's own scheduled jobs, kept in one place so they do not clash.
 */
public final class JobIdRegistry {
    /**
     * The bar notification's job. Job ids are shared by every job of the application, so it takes
     * the bar's notification id, which no other job uses; the widget's jobs follow it.
     */
    public static final int NOTIFICATION_JOB_ID = 19810816;

    private JobIdRegistry() {
    }
}
