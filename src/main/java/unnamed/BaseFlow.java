package unnamed;

/**
 * Base of the flow kinds; the empty flow adds nothing to it.
 */
public abstract class BaseFlow {
}
