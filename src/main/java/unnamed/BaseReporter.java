package unnamed;

/**
 * Base of the sign-in library's reporters: the sink the events go to (delegate) and the reporter's
 * kind. Subclasses gate their events by overriding isReportEnabled; by default a reporter reports.
 */
public class BaseReporter {
    public final Object delegate;
    public final byte kind;

    public BaseReporter(Object delegate, byte kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    public boolean isReportEnabled() {
        return true;
    }
}
