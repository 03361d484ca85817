package ru.yandex.searchlib.deeplinking;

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
        // Copied into an ArrayList because tryLaunch inserts the primary intent at index 0; the
        // fixed-size Arrays.asList view would throw on add.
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
}
