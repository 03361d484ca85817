/*
 * Base for steps that start an activity from an intent. launch builds the intent through
 * createIntent, adds FLAG_ACTIVITY_NEW_TASK, and hands it with any extra intents to tryLaunch.
 * tryLaunch starts it only if the package manager resolves at least one activity, and reports the
 * result as a package name, "other", or null.
 */
package ru.yandex.searchlib.deeplinking;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

public abstract class LaunchStrategies$BaseIntentHandlerStep implements LaunchStrategy.Step {

    @Override
    public String launch(final Context context) {
        final Intent intent = createIntent();
        // NEW_TASK lets the start work from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return tryLaunch(context, intent, getExtraIntents());
    }

    /**
     * Null by default, so tryLaunch starts the single intent with startActivity; subclasses
     * override this to stack more intents.
     */
    List<Intent> getExtraIntents() {
        return null;
    }

    protected String tryLaunch(final Context context, final Intent intent, final List<Intent> extraIntents) {
        final PackageManager pm = context.getPackageManager();
        final List<ResolveInfo> resolveInfos
                = pm.queryIntentActivities(intent, 0);
        // An intent no activity handles is never started, and the method falls through to null.
        if (resolveInfos != null && !resolveInfos.isEmpty()) {
            try {
                String name = null;
                if (extraIntents != null) {
                    // Works on a copy of the list. The primary intent goes first so the extra intents
                    // stack on top of it.
                    final List<Intent> allIntents = new ArrayList<Intent>(extraIntents);
                    allIntents.add(0, intent);
                    final Intent[] intents = allIntents.toArray(new Intent[allIntents.size()]);
                    context.startActivities(intents);
                } else {
                    context.startActivity(intent);
                }
                // With exactly one resolving activity its package is known; with two or more, e.g.
                // two browsers, the actual target is not known, so the result is "other".
                if (resolveInfos.size() == 1) {
                    //noinspection ConstantConditions
                    name = resolveInfos.get(0).activityInfo.packageName;
                }
                return name != null ? name : "other";
            } catch (final ActivityNotFoundException ignored) { }
        }
        // Null tells the caller nothing was started, either because nothing resolved or because
        // the start threw ActivityNotFoundException.
        return null;
    }

    /**
     * The returned intent is then changed in place by launch, which adds a flag to it.
     */
    abstract Intent createIntent();
}
