/*
 * Stateless class whose shared instance is created at class initialization and exposed as
 * INSTANCE.
 */
package unnamed;

public final class DefaultInstance2 {
    public static final DefaultInstance2 INSTANCE = new DefaultInstance2();
}
