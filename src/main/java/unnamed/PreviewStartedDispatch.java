package unnamed;

/**
 * Tells the realtime camera view's listener, on the main thread, that the camera has started and
 * the preview runs (CameraViewImpl.onCameraStarted). TaskRunnable2's kind 0 in the first commit.
 */
public final class PreviewStartedDispatch implements Runnable {
    public final PreviewCallback task;

    public PreviewStartedDispatch(PreviewCallback task) {
        this.task = task;
    }

    @Override
    public final void run() {
        final PreviewCallback s = task;
                s.dispatch();
                return;
    }
}
