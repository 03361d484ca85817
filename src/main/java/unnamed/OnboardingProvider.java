package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * A gate in front of a screen's onboarding (TranslateOnboardingGate): the flow of its state for a
 * session, the decision for a context, and the marks that it was shown or dismissed.
 */
public interface OnboardingProvider {
    Flow createSession(OnboardingContext context, ev6 first, kw6 second, ujd third);

    OnboardingDecision resolveState(OnboardingContext context);

    /** True only the first time the onboarding is marked as shown. */
    boolean tryMarkOnboardingShown();

    void dismissOnboarding();
}
