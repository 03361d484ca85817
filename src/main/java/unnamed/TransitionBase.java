package unnamed;

/**
 * Base of the transitions that listeners are attached to.
 */
public abstract class TransitionBase {
    /** The attached listeners; null while none is attached. */
    public java.util.ArrayList<ActionSink> listeners;

    /** Stops telling the listener about this transition; returns this transition. */
    public TransitionBase detachListener(ActionSink listener) {
        if (this.listeners == null) {
            return this;
        }
        this.listeners.remove(listener);
        if (this.listeners.isEmpty()) {
            this.listeners = null;
        }
        return this;
    }
}
