package unnamed;

/**
 * Tells whether a number stands for a known constant of an enumeration.
 */
public interface mz7 {
    boolean a(int i);
}
