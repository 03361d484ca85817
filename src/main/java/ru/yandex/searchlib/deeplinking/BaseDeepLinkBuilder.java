/*
 * Base for builders that turn a subclass-made Intent into a launch. createIntent supplies the
 * intent, and the other methods either wrap it in an activity PendingIntent or start it at once.
 */
package ru.yandex.searchlib.deeplinking;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import ru.yandex.searchlib.LaunchActivity;
import ru.yandex.searchlib.util.PendingIntentHelper;

public abstract class BaseDeepLinkBuilder {

    public final PendingIntent getPendingIntent(Context context, int flags) {
        // Request code 0 is used for every builder. Android treats PendingIntents with equal
        // intents and request codes as one, so builders that produce equal intents share one
        // PendingIntent. The flags first pass through PendingIntentHelper.adjustFlags.
        return PendingIntent.getActivity(context, 0, createIntent(context),
                PendingIntentHelper.adjustFlags(flags));
    }

    public abstract Intent createIntent(Context context);

    public final Intent getLaunchActivityIntent(Context context) {
        // This is a helper that subclasses can use as the base of createIntent to target
        // LaunchActivity.
        return new Intent(context, LaunchActivity.class);
    }

    public final void start(Context context) {
        context.startActivity(createIntent(context));
    }

}
