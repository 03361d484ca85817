package unnamed;

/**
 * Work posted to a render thread. Kind 0 releases the thread's EGL surface and context; any other
 * kind draws a frame.
 */
public final class RenderThreadTask implements Runnable {
    public final RenderThreadHandler target;
    public final byte kind;

    public RenderThreadTask(RenderThreadHandler target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.target.release();
                return;
            default:
                this.target.drawFrame();
        }
    }
}
