package unnamed;

/**
 * Named only by CallbackInvoker kind 1, which nothing builds: a failure whose cause it inspects; no
 * body known.
 */
public class ApiFailure extends Exception {
}
