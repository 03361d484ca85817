package unnamed;

/**
 * What an onboarding gate is asked in (SwitchingCollector kind 5 reads it as a StateConfig): b set
 * means the onboarding is not to be shown in this context.
 */
public class OnboardingContext implements unnamed.flowc.StateConfig {
    public final boolean b;

    public OnboardingContext(boolean b) {
        this.b = b;
    }

    @Override
    public boolean getDisabled() {
        return b;
    }
}
