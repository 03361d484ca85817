package unnamed;

/**
 * Base of the unchecked errors that carry no message of their own.
 */
public abstract class ErrorBase extends RuntimeException {
}
