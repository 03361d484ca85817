package unnamed;

/**
 * Named only by CallbackInvoker kind 1, which nothing builds: the cause it rethrows instead of
 * delivering; no body known.
 */
public interface PropagatedError {
}
