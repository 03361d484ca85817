package unnamed;

/**
 * An action taking one argument.
 */
public interface h1 {
    void invoke(Object value);
}
