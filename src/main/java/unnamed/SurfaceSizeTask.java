package unnamed;

/**
 * Work posted to a render thread when the view's surface changes size.
 */
public final class SurfaceSizeTask implements Runnable {
    public final RenderThreadHandler target;
    public final int width;
    public final int height;

    public SurfaceSizeTask(RenderThreadHandler target, int width, int height) {
        this.target = target;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void run() {
        this.target.setSize(this.width, this.height);
    }
}
