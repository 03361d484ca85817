package unnamed;

/**
 * Where a camera frame's byte array goes back once nothing holds the frame, to be reused for a
 * later frame.
 */
public interface FramePool {
    void recycle(byte[] bytes);
}
