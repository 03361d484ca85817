package unnamed;

/**
 * A callback switched on by activate() and back by reset().
 */
public abstract class StateCallback {
    public abstract void reset();

    public abstract void activate();
}
