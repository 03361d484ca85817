package unnamed;

/**
 * Loading this class calls Typography.tag once with this name; value is always 0.
 */
public abstract class ConstraintTrackerLog {
    public static final int value;

    static {
        value = 0;
        Typography.tag("ConstraintTracker");
    }
}
