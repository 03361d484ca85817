package unnamed;

/** An onboarding gate's answer for a context: ShowOnboarding or SkipOnboarding. */
public interface OnboardingDecision {
}
