package unnamed;

/**
 * Named only by SearchInputController.submitQuery (nothing constructs a SearchInputController): the
 * reporter it tells of a submitted query; no body known, and nothing sets it.
 */
public final class ReminderImplMetrica {
    public static Reporter reporter;

    private ReminderImplMetrica() {
    }

    /** What submitQuery calls on the reporter. */
    public interface Reporter {
        void reportSubmit();
    }
}
