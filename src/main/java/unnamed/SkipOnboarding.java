package unnamed;

/** The onboarding is not shown. */
public final class SkipOnboarding implements OnboardingDecision {
    public static final SkipOnboarding a = new SkipOnboarding();

    private SkipOnboarding() {
    }
}
