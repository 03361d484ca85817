package unnamed;

/**
 * A mutable box around one value (FlowOperator kind 1 seeds it with the initial value of a running
 * fold and replaces it with each new total).
 */
public final class ValueRef {
    public Object value;
}
