/*
 * Starts an intent aimed at the search app. Before each start it writes into the intent an
 * optional clid override, an optional ask-for-turn-off flag and the entry point, and the base
 * class stacks any extra intents on top of it.
 */
package ru.yandex.searchlib.deeplinking;

import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.yandex.common.clid.AppEntryPoint;
import ru.yandex.searchlib.SearchLibInternalCommon;

public class LaunchStrategies$OpenSearchappLaunchStep extends LaunchStrategies$BaseIntentHandlerStep {

    private final Intent intent;
    private final AppEntryPoint entryPoint;
    private final String clid;
    private final List<Intent> extraIntents;
    private final boolean askForTurnOff;

    public LaunchStrategies$OpenSearchappLaunchStep(final Intent intent,
                                   final AppEntryPoint entryPoint,
                                   final String clid,
                                   final boolean askForTurnOff,
                                   final Intent... extraIntents)
    {
        this.intent = intent;
        this.entryPoint = entryPoint;
        this.clid = clid;
        // The varargs array is copied into a list. A null array stays null, so the base class
        // starts the single intent with startActivity.
        this.extraIntents = extraIntents != null
                ? new ArrayList<>(Arrays.asList(extraIntents))
                : null;
        this.askForTurnOff = askForTurnOff;
    }

    public LaunchStrategies$OpenSearchappLaunchStep(final Intent intent,
                                   final AppEntryPoint entryPoint,
                                   final String clid,
                                   final Intent... extraIntents)
    {
        this(intent, entryPoint, clid, false, extraIntents);
    }

    @Override
    List<Intent> getExtraIntents() {
        return extraIntents;
    }

    @Override
    Intent createIntent() {
        // Works on the stored intent itself, so each launch writes its extras and flags into the
        // same object again.
        SearchLibInternalCommon.prepareIntent(this.intent);
        // With no clid, any override extra already in the intent is left as it is.
        if (clid != null) {
            intent.putExtra("EXTRA_OVERRIDE_CLID", clid);
        }
        if (askForTurnOff) {
            intent.putExtra("EXTRA_IS_ASK_FOR_TURN_OFF", true);
        }
        entryPoint.putToIntent(intent);

        // CLEAR_TOP together with SINGLE_TOP lets an already running instance of the target
        // activity receive the intent, instead of a new copy being stacked.
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }
}
