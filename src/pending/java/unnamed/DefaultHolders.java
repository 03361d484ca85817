/*
 * Shared static defaults: one HandlerExecutor and one ConfigHolder, created when the class is
 * initialized.
 */
package unnamed;

public abstract class DefaultHolders {

    public static final HandlerExecutor executor = new HandlerExecutor();
    public static final ConfigHolder config = new ConfigHolder((byte) 1);
}
