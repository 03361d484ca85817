/*
 * ByteValueHolder subtype in which every instance equals every other, whatever number it holds;
 * ALWAYS_STOP is the shared instance.
 */
package unnamed;

public final class AlwaysStopCondition extends ByteValueHolder {
    public static final AlwaysStopCondition ALWAYS_STOP = new AlwaysStopCondition(2);

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return !(other instanceof AlwaysStopCondition) ? false : true;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps hashCode consistent with equals, which treats all instances as
        // one.
        return 1585037672;
    }

    @Override
    public final String toString() {
        return "AlwaysStop";
    }

    public AlwaysStopCondition(int number) {
        super(number);
    }

}
