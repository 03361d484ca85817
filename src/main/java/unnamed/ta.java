/*
 * Wraps one forwarding step as a Function0 that is built with the type string, activity, intent
 * and options, and dispatches only when invoked. Each invoke returns Unit after one send or start,
 * or throws IllegalStateException for a kind other than 0 or an unlisted type.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Sends the intent that an action trampoline forwards, the way its ACTION_TYPE names (kind 0,
 * WarnLogger.handleActionTrampoline): ACTIVITY starts it with the activity options, BROADCAST sends
 * it, SERVICE and FOREGROUND_SERVICE start the service.
 */
final class ta implements Function0 {
    private final String actionType;
    private final Activity activity;
    private final Intent intent;
    private final Bundle options;
    private final byte kind;

    ta(String actionType, Activity activity, Intent intent, Bundle options, byte kind) {
        this.actionType = actionType;
        this.activity = activity;
        this.intent = intent;
        this.options = options;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 0) {
            throw new IllegalStateException("Unknown kind: " + kind);
        }
        // A switch on a String throws NullPointerException when actionType is null.
        switch (actionType) {
            case "ACTIVITY":
                // Only this branch passes options; every other branch ignores them.
                activity.startActivity(intent, options);
                break;
            case "BROADCAST":
                activity.sendBroadcast(intent);
                break;
            case "SERVICE":
                activity.startService(intent);
                break;
            case "FOREGROUND_SERVICE":
                // startForegroundService exists from API 26, so older systems fall back to a plain
                // startService.
                if (Build.VERSION.SDK_INT >= 26) {
                    activity.startForegroundService(intent);
                } else {
                    activity.startService(intent);
                }
                break;
            default:
                throw new IllegalStateException("Unexpected activity trampoline type: " + actionType);
        }
        return Unit.INSTANCE;
    }
}
