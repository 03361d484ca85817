/*
 * Gates a one-time onboarding on a stored boolean preference. A state flow starts as that flag's
 * inverse; resolveState and createSession read it, dismissOnboarding clears only the flow, and
 * tryMarkOnboardingShown writes the flag.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class TranslateOnboardingGate implements OnboardingProvider {
    public final AppPreferences preferences;
    public final FixedValueInterface flowFactory;
    public final MutableStateFlow onboardingPending;

    public TranslateOnboardingGate(AppPreferences preferences, FixedValueInterface flowFactory) {
        this.preferences = preferences;
        this.flowFactory = flowFactory;
        // Pending is true unless the flag is already set; preferences must be an AppSettings2 or
        // the cast throws.
        this.onboardingPending = StateFlowKt.MutableStateFlow(!((AppSettings2) preferences).prefs.getBoolean("translate_redesign_with_alice_26_onboarding", false));
    }

    @Override
    public final Flow createSession(OnboardingContext context, ev6 ev6Var, kw6 kw6Var, ujd ujdVar) {
        return new FlowOperator(this.onboardingPending, this, context, (byte) 2);
    }

    @Override
    public final OnboardingDecision resolveState(OnboardingContext context) {
        // Shows onboarding only while pending and when the context's b flag is false.
        if (((Boolean) this.onboardingPending.getValue()).booleanValue() && !context.b) {
            return new ShowOnboarding(this.flowFactory);
        }
        return SkipOnboarding.a;
    }

    @Override
    public final boolean tryMarkOnboardingShown() {
        AppSettings2 settings = (AppSettings2) this.preferences;
        // Returns true only for the call that first sets the flag; later calls return false.
        if (settings.prefs.getBoolean("translate_redesign_with_alice_26_onboarding", false)) {
            return false;
        }
        settings.setBoolean("translate_redesign_with_alice_26_onboarding", true);
        return true;
    }

    @Override
    public final void dismissOnboarding() {
        this.onboardingPending.setValue(Boolean.FALSE);
    }
}
