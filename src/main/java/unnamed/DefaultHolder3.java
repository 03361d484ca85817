/*
 * Stateless HolderMarker with a shared INSTANCE and no fields or behaviour.
 */
package unnamed;

public final class DefaultHolder3 implements HolderMarker
{
    public static final DefaultHolder3 INSTANCE = new DefaultHolder3();

    public DefaultHolder3()
    {

    }
}
