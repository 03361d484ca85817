package unnamed;

/**
 * Low power standby is on and this app is exempt from it.
 */
public final class StandbyExempt implements StandbyPolicy {
    public static final StandbyExempt INSTANCE = new StandbyExempt();

    private StandbyExempt() {
    }

    @Override
    public String toString() {
        return "StandbyExempt";
    }
}
