package unnamed.fxinfo;

/**
 * The state shared by a transition effect: the operation it runs for and the signal that cancels
 * it.
 */
public class ConstraintLink {
    public final Object operation;
    public final Object signal;

    public ConstraintLink(Object operation, Object signal) {
        this.operation = operation;
        this.signal = signal;
    }
}
