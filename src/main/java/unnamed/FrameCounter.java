package unnamed;

/**
 * Preview frame statistics of the camera view: the frames counted, the summed time between them
 * in milliseconds, and the uptime of the last frame (0 before the first). Guarded by its own lock.
 */
public final class FrameCounter {
    public long frameCount;
    public long totalTime;
    public long lastTime;
}
