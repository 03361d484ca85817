/*
 * Passes a controller and an array of batch tasks straight to HashNodeIterator.
 */
package unnamed;

public final class BatchRequest extends HashNodeIterator {
    public BatchRequest(TaskController controller, BatchTask[] tasks) {
        super(controller, tasks);
    }
}
