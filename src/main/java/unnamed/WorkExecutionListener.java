package unnamed;

/**
 * Told by the processor when a piece of work has finished executing.
 */
public interface WorkExecutionListener {
}
