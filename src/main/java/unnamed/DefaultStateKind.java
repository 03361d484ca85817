/*
 * A single shared StateKind with no state; obtain it through INSTANCE.
 */
package unnamed;

public final class DefaultStateKind implements StateKind {
    public static final DefaultStateKind INSTANCE = new DefaultStateKind();
}
