package ru.yandex.searchlib.deeplinking;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LaunchStrategies$IntentHandlerStep extends LaunchStrategies$BaseIntentHandlerStep {

    protected final Intent intent;

    private final List<Intent> extraIntents;

    /**
     * Try to start one primary intent.
     */
    public LaunchStrategies$IntentHandlerStep(final Intent intent) {
        this(intent, null);
    }

    /**
     * Try to start one primary intent considered as "launch" intent,
     * together with the following intents, which are stacked on top of it.
     */
    public LaunchStrategies$IntentHandlerStep(final Intent intent, final Intent... extraIntents) {
        this.intent = intent;
        this.extraIntents = extraIntents != null
                ? new ArrayList<>(Arrays.asList(extraIntents))
                : null;
    }

    @Override
    Intent createIntent() {
        // Returns the stored instance, so changes callers make to it carry into launch.
        return intent;
    }

    @Override
    List<Intent> getExtraIntents() {
        return extraIntents;
    }

    /**
     * Launches through resolveActivity, so a step may pick its own target; by default the intent
     * from createIntent is started as BaseIntentHandlerStep does.
     */
    @Override
    public String launch(final Context context) {
        final Intent intent = createIntent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return resolveActivity(context, intent);
    }

    /**
     * Starts the activity for this step.
     *
     * @return the launched package name ("other" when several activities matched), or null when
     * nothing was started
     */
    public String resolveActivity(final Context context, final Intent intent) {
        return findActivity(context, intent, getExtraIntents());
    }

    /**
     * Starts the intent (with the extra intents behind it) if some activity handles it.
     *
     * @return as for resolveActivity
     */
    protected String findActivity(final Context context, final Intent intent, final List<Intent> extraIntents) {
        // GUESS: the name says "find", but VendorBatteryLaunchStep returns its result as the
        // launched activity, so this finds and starts it in one go, like tryLaunch.
        return tryLaunch(context, intent, extraIntents);
    }
}
