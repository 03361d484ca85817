// Stand-in for the touch record of the maker's performance-metrics library (pulse): event time,
// raw action (pointer index in bits 8-15) and the ids of the pointers down.
package unnamed;

public final class TouchEvent {
    public final long time;
    public final int action;
    public final int[] pointerIds;

    public TouchEvent(long time, int action, int[] pointerIds) {
        this.time = time;
        this.action = action;
        this.pointerIds = pointerIds;
    }

    public final int getActionMasked() {
        return this.action & 255;
    }
}
