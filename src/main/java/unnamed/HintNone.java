package unnamed;

/** No onboarding hint is shown. */
public final class HintNone {
    public static final HintNone INSTANCE = new HintNone();

    private HintNone() {
    }

    @Override
    public String toString() {
        return "HintNone";
    }
}
