package unnamed;

/**
 * A typed value; each implementation wraps one value of its type.
 */
public interface BaseValue {
}
