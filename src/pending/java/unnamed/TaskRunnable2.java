/*
 * Runs one of three actions on a stored PreviewCallback, picked by kind. Kind 1 makes the holder's
 * presenter check the camera status, kind 0 throws IllegalStateException, and any other value
 * releases the holder.
 */
package unnamed;

public final class TaskRunnable2 implements Runnable {

    public final byte kind;
    public final PreviewCallback task;

    public TaskRunnable2(final PreviewCallback task, final byte kind) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public final void run() {

        final byte k = kind;
        final PreviewCallback s = task;
        switch (k) {
            case 0: {
                throw new IllegalStateException("TaskRunnable2 kind 0 is built as PreviewStartedDispatch");
            }
            case 1: {
                // Every kind other than 0 casts the callback to TrackerPreviewHolder, so any other
                // implementation throws ClassCastException here.
                final TrackerPreviewHolder trackerPreviewHolder = (TrackerPreviewHolder) s;
                final RealtimeOcrPresenter trackerRequest = trackerPreviewHolder.getPresenter();
                trackerRequest.checkCameraStatus();
                return;
            }
            default: {
                final TrackerPreviewHolder trackerPreviewHolder = (TrackerPreviewHolder) s;
                trackerPreviewHolder.release();
                return;
            }
        }
    }
}
