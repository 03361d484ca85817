/*
 * Completes a Play services task from task results and leaves errors unhandled.
 */
package unnamed;

public final class TaskResultHandler implements TaskCallback {
    public final com.google.android.gms.tasks.TaskCompletionSource taskSource;

    public TaskResultHandler(com.google.android.gms.tasks.TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final boolean onError(Exception exception) {
        // Always returns false, so no error counts as handled here.
        return false;
    }

    @Override
    public final boolean handleResult(TaskResult taskResult) {
        // Status 3, a finished result or status 5 all complete the task with the result's value
        // and return true. Anything else leaves the task pending and returns false.
        int status = taskResult.status;
        if (status == 3) {

            this.taskSource.setResult(taskResult.value);
            return true;

        } else if (taskResult.isFinished()) {

            this.taskSource.setResult(taskResult.value);
            return true;

        } else if (status == 5) {

            this.taskSource.setResult(taskResult.value);
            return true;
        }

        return false;
    }
}
