/*
 * A stateless HolderType with one shared INSTANCE for reuse.
 */
package unnamed;

public final class DefaultHolder implements HolderType {

    public static final DefaultHolder INSTANCE = new DefaultHolder();
}
