package unnamed;

/**
 * State checks that throw IllegalStateException when they fail.
 */
public final class StateChecks {
    private StateChecks() {
    }

    public static void checkState(boolean condition) {
        Checks.checkState(condition);
    }
}
