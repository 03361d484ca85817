package unnamed;

/** The onboarding is shown, with the gate's content. */
public final class ShowOnboarding implements OnboardingDecision {
    public final FixedValueInterface content;

    public ShowOnboarding(FixedValueInterface content) {
        this.content = content;
    }
}
