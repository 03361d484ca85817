/*
 * Abstract BaseFlags subclass that adds only a DEFAULT_FLAG constant equal to 0.
 */
package unnamed;

public abstract class TaskFlags extends BaseFlags {
    public static final int DEFAULT_FLAG = 0;
}
