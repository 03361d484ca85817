package unnamed;

/**
 * A float that a lambda or a suspended step can update in place and its caller read afterwards.
 */
public final class FloatValue {
    public float value;
}
