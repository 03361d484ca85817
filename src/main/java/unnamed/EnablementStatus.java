/*
 * Protobuf enum of enablement states with their wire numbers; UNRECOGNIZED marks a value outside
 * the known set.
 */
package unnamed;

public enum EnablementStatus implements com.google.protobuf.Internal.EnumLite {
    UNKNOWN_STATUS(0),
    ENABLED(1),
    DISABLED(2),
    DESTROYED(3),
    UNRECOGNIZED(-1);
    
    public final int number;

    private EnablementStatus(int i) {
        this.number = i;
    }

    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        // UNRECOGNIZED reports an error and then returns 0, never its stored -1.
        ErrorReporter.report("Can't get the number of an unknown enum value.");
        return 0;
    }
}
