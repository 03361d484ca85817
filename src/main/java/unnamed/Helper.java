package unnamed;

/**
 * One camera frame copied out of the preview buffer. It starts unheld; holders retain and release
 * it, and the release that leaves it unheld marks it released and hands its bytes back to the pool.
 */
public final class Helper {
    public final int format;
    public final byte[] data;
    public final int width;
    public final int height;
    public final int stride;
    public final int id;
    public final FramePool pool;
    public int refCount;
    public boolean released;

    public Helper(int format, byte[] data, int width, int height, int stride, int id, FramePool pool) {
        this.format = format;
        this.data = data;
        this.width = width;
        this.height = height;
        this.stride = stride;
        this.id = id;
        this.pool = pool;
        this.refCount = 0;
    }

    public final synchronized void retain() {
        if (this.released) {
            throw new IllegalStateException("Frame is released");
        }
        this.refCount++;
    }

    public final synchronized void release() {
        if (this.released) {
            return;
        }
        this.refCount--;
        if (this.refCount <= 0) {
            this.released = true;
            if (this.pool != null) {
                this.pool.recycle(this.data);
            }
        }
    }
}
