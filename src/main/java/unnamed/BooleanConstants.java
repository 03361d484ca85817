/*
 * Holds one shared constant: a JustValue wrapping Boolean.TRUE, kept for reuse.
 */
package unnamed;

public abstract class BooleanConstants {

    public static final JustValue TRUE = new JustValue(Boolean.TRUE);
}
