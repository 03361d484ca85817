package unnamed;

/**
 * Two values and the flag that picks one of them: StateSetter kind 2 writes activeValue while
 * active is set, otherwise idleValue.
 */
public final class GestureRecognizer3 {
    public boolean active;
    public Object activeValue;
    public Object idleValue;
}
