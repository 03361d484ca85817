/*
 * Reports each application launch to an ApplicationLaunchStat. The category, action, label and
 * optional value are fixed at construction, and onLaunch passes them on together with the package
 * name it is given.
 */
package ru.yandex.searchlib.deeplinking;

import ru.yandex.searchlib.stat.ApplicationLaunchStat;

public class LaunchStrategies$ApplicationLaunchListener implements LaunchStrategy.LaunchListener {

    private final ApplicationLaunchStat stat;
    protected final String category;
    private final String action;
    private final String label;
    private final String value;

    /** A listener that reports no value. */
    LaunchStrategies$ApplicationLaunchListener(final ApplicationLaunchStat stat, final String category,
                   final String action, final String label)
    {
        this(stat, category, action, label, null);
    }

    LaunchStrategies$ApplicationLaunchListener(final ApplicationLaunchStat stat, final String category,
                   final String action, final String label, final String value)
    {
        this.stat = stat;
        this.category = category;
        this.action = action;
        this.label = label;
        this.value = value;
    }

    @Override
    public void onLaunch(final String app) {
        // The launched package name goes in as the second argument, between category and action.
        stat.logApplicationLaunch(category, app, action, label, value);
    }
}
