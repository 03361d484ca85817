package ru.yandex.searchlib.widget.ext;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import java.util.concurrent.TimeUnit;

/**
 * Reads the battery charge for the widget's battery element.
 */
public final class Battery {

    private Battery() {}

    /**
     * How long the battery element waits before its next refresh, in milliseconds: while charging,
     * below the system's low battery level, and otherwise.
     * GUESS: the charge moves fastest while charging and matters most when low, so those refresh
     * more often.
     */
    public static final long chargingUpdateInterval = TimeUnit.MINUTES.toMillis(2);
    public static final long lowLevelUpdateInterval = TimeUnit.MINUTES.toMillis(5);
    public static final long defaultUpdateInterval = TimeUnit.MINUTES.toMillis(15);

    /**
     * The system's low battery level in percent, read once under lock; -1 until it is read.
     */
    public static int lowBatteryLevel = -1;

    public static final Object lock = new Object();

    /**
     * The charge in percent (-1 when unknown) and whether the battery is charging.
     */
    public static final class State {
        public final int level;
        public final boolean charging;

        public State(final int level, final boolean charging) {
            this.level = level;
            this.charging = charging;
        }
    }

    /**
     * GUESS: read from the sticky ACTION_BATTERY_CHANGED broadcast; a full battery on power counts
     * as charging.
     */
    public static State getState(final Context context) {
        final Intent intent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (intent == null) {
            return new State(-1, false);
        }
        final int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        final int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        final int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        final boolean charging = status == BatteryManager.BATTERY_STATUS_CHARGING
                || status == BatteryManager.BATTERY_STATUS_FULL;
        return new State(level >= 0 && scale > 0 ? level * 100 / scale : -1, charging);
    }
}
