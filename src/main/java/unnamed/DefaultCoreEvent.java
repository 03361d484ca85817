/*
 * Provides one shared CoreEventKind instance, created once at class load.
 */
package unnamed;

public final class DefaultCoreEvent extends CoreEventKind
{
    public static final DefaultCoreEvent INSTANCE;
    
    static {
        INSTANCE = new DefaultCoreEvent();
    }
}
