package unnamed;

/**
 * Low power standby is on and restricts this app.
 */
public final class StandbyRestricted implements StandbyPolicy {
    public static final StandbyRestricted INSTANCE = new StandbyRestricted();

    private StandbyRestricted() {
    }

    @Override
    public String toString() {
        return "StandbyRestricted";
    }
}
