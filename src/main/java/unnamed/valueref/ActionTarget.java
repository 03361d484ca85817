package unnamed.valueref;

/**
 * Holds the current value for an action; readers take whatever value it holds when they run.
 */
public class ActionTarget {
    public Object value;
}
