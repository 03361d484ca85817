/*
 * Runs a wrapped task and reports how it ended to a callback, chosen by the mode byte. Mode 0
 * reports a failure and rethrows it. Mode 1 reports a failure and swallows it. Any other mode
 * reports success with a null value, or the failure instead.
 */
package unnamed;

public final class ModeRunnable implements Runnable {
    public final TypedHolder6 callback;
    public final byte mode;
    public final Runnable task;

    public ModeRunnable(Runnable task, TypedHolder6 callback, byte mode) {
        this.mode = mode;
        this.task = task;
        this.callback = callback;
    }

    @Override
    public final void run() {
        byte flag = this.mode;
        TypedHolder6 typedHolder = this.callback;
        Runnable runnable = this.task;

        switch (flag) {
            case 0:
                try {
                    runnable.run();
                } catch (Exception e) {
                    typedHolder.notifyFailure(e);
                    throw e;
                }
                break;
            case 1:
                try {
                    runnable.run();
                } catch (Exception e) {
                    typedHolder.notifyFailure(e);
                }
                break;
            // Errors are not caught here, so they skip the callback in every mode.
            default:
                try {
                    runnable.run();
                    typedHolder.notifySuccess(null);
                } catch (Exception e) {
                    typedHolder.notifyFailure(e);
                }
                break;
        }
    }
}
