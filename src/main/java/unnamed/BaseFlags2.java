/*
 * Abstract flags base whose only own member is the static constant stable, set to zero in a static
 * initializer.
 */
package unnamed;

public abstract class BaseFlags2 extends FlagsBase implements FlagsInterface {

    public static final int stable;

    static {
        stable = 0;
    }

}
