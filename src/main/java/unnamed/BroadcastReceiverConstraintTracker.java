/*
 * Abstract base whose class initialization sets a zero default state and derives a work logger
 * tag.
 */
package unnamed;

public abstract class BroadcastReceiverConstraintTracker
{

    public static final int DEFAULT_STATE;

    static
    {
        DEFAULT_STATE = 0;
        androidx.work.Logger.tagWithPrefix("BrdcstRcvrCnstrntTrckr");
    }
}
