package ru.yandex.searchlib.widget.ext.compat;

import android.content.Context;
import android.content.Intent;

/**
 * Runs widget actions: startAction delivers one action (afterStarted may be null), cancelAll drops
 * what was scheduled.
 */
public interface WidgetActionStarter {

    void startAction(Context context, Intent action, Runnable afterStarted);

    void cancelAll(Context context);
}
