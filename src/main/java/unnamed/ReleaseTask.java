package unnamed;

/**
 * Posted to a render thread once a camera frame's planes are filled. Kind 2 draws that frame; any
 * other kind releases the thread's EGL surface and context.
 */
public final class ReleaseTask implements Runnable {
    public final RenderThreadHandler target;
    public final byte kind;

    public ReleaseTask(RenderThreadHandler target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
                this.target.drawFrame();
                return;
            default:
                this.target.release();
        }
    }
}
