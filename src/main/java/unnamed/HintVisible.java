package unnamed;

/** An onboarding hint is shown. */
public final class HintVisible {
    @Override
    public String toString() {
        return "HintVisible";
    }
}
