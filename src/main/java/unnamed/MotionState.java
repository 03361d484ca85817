/*
 * Holds a mode byte with two shared instances, MOVING (0) and UNKNOWN (1), whose toString returns
 * that name.
 */
package unnamed;

public final class MotionState extends fp2 {
    public static final MotionState MOVING;
    public static final MotionState UNKNOWN;
    public final byte mode;

    static {
        MOVING = new MotionState((byte) 0);
        UNKNOWN = new MotionState((byte) 1);
    }

    public MotionState(byte b) {
        this.mode = b;
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            case 0:
                return "MOVING";
            // Every mode except 0 prints as UNKNOWN.
            default:
                return "UNKNOWN";
        }
    }
}
