/*
 * Gives each widget action a job id at a fixed offset from the notification job id, so the
 * widget's jobs differ from that job and from each other. Aliases share their action's value, so
 * any of an action's names schedules or cancels the same job.
 */
package ru.yandex.searchlib.widget.ext;

/**
 * Ids of the widget's scheduled jobs, one per widget action, numbered after the bar notification's
 * job. Some actions are known under more than one name.
 */
public final class WidgetJobIdRegistry {
    /**
     * Every id is BASE plus an offset from 1 to 14, so the widget takes the fourteen values right
     * after the notification job's; if BASE were 100, UPDATE_BATTERY would be 109.
     */
    private static final int BASE = ru.yandex.searchlib.JobIdRegistry.NOTIFICATION_JOB_ID;

    public static final int APPWIDGET_UPDATE_OPTIONS = BASE + 1;
    /**
     * An alias, not a new job: it equals APPWIDGET_UPDATE_OPTIONS, so both names refer to one
     * scheduled job.
     */
    public static final int OPTIONS_CHANGED = APPWIDGET_UPDATE_OPTIONS;

    public static final int PREFS_CHANGED = BASE + 2;
    public static final int PREFERENCES_CHANGED = PREFS_CHANGED;
    public static final int JOB_ID_PREFS_CHANGED = PREFS_CHANGED;

    public static final int LINES_CHANGED = BASE + 3;
    public static final int JOB_ID_LINES_CHANGED = LINES_CHANGED;

    public static final int REQUEST_UPDATE_INFORMERS = BASE + 4;
    public static final int JOB_ID_REQUEST_UPDATE_INFORMERS = REQUEST_UPDATE_INFORMERS;

    public static final int APPWIDGET_UPDATE = BASE + 5;
    public static final int UPDATE_WIDGETS = APPWIDGET_UPDATE;

    /** Informers update cancelled: the widget's refresh indicator stops. */
    public static final int CANCEL_INFORMERS_UPDATE = BASE + 6;
    public static final int JOB_ID_STOP_TROBER_SPINNING = CANCEL_INFORMERS_UPDATE;

    public static final int LOCATION_PERMISSION_GRANTED = BASE + 7;
    public static final int JOB_ID_LOCATION_PERMISSION_GRANTED = LOCATION_PERMISSION_GRANTED;

    public static final int UPDATE_INFORMERS_STARTED = BASE + 8;
    public static final int JOB_ID_UPDATE_INFORMERS_STARTED = UPDATE_INFORMERS_STARTED;

    public static final int UPDATE_BATTERY = BASE + 9;
    public static final int JOB_ID_UPDATE_BATTERY = UPDATE_BATTERY;

    public static final int UPDATE_INFORMERS = BASE + 10;
    public static final int JOB_ID_UPDATE_INFORMERS = UPDATE_INFORMERS;

    public static final int UPDATE_TIME = BASE + 11;
    public static final int JOB_ID_UPDATE_TIME = UPDATE_TIME;

    /** Updates of some elements (informers) of the widgets only. */
    public static final int UPDATE_SPECIFIC_INFORMERS = BASE + 12;
    public static final int JOB_ID_UPDATE_SPECIFIC_INFORMERS = UPDATE_SPECIFIC_INFORMERS;
    /**
     * A third name for offset 12. A new action needs an offset past 14, because reusing one would
     * make two actions share a job.
     */
    public static final int UPDATE_ELEMENTS = UPDATE_SPECIFIC_INFORMERS;

    public static final int REFRESH_WIDGET = BASE + 13;

    public static final int RESET_WIDGET = BASE + 14;

    /**
     * Holds constants only, so it is never instantiated.
     */
    private WidgetJobIdRegistry() {
    }
}
