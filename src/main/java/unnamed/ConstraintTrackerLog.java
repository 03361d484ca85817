package unnamed;

/**
 * Loading this class calls Logger.tagWithPrefix once with this name; value is always 0.
 */
public abstract class ConstraintTrackerLog {
    public static final int value;

    static {
        value = 0;
        androidx.work.Logger.tagWithPrefix("ConstraintTracker");
    }
}
