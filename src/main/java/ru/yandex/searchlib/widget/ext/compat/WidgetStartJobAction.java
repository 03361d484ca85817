package ru.yandex.searchlib.widget.ext.compat;

import android.os.PersistableBundle;

/**
 * A widget action turned into a scheduled job: the job id for the action and the extras it carries.
 */
public interface WidgetStartJobAction {
    int getJobId();

    PersistableBundle getExtras();
}
