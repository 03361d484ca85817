/*
 * Shared instance of an InteropUtils subclass that adds no members of its own.
 */
package unnamed;

public final class EmptyModule extends InteropUtils
{
    public static final EmptyModule INSTANCE = new EmptyModule();
}
