package unnamed;

/**
 * The input event that a pointer event was made from; its source gives the platform MotionEvent.
 */
public final class MotionSourceHolder {
    public final Object source;

    public MotionSourceHolder(Object source) {
        this.source = source;
    }
}
