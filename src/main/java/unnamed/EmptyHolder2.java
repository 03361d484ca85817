/*
 * A shared single instance of an EmptyBase subclass that has no members of its own.
 */
package unnamed;

public final class EmptyHolder2 extends EmptyBase {
    public static final EmptyHolder2 INSTANCE = new EmptyHolder2();
}
