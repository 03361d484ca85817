package unnamed;

/**
 * Named only by CallbackInvoker's default kind, which nothing builds: the payload it resumes with;
 * no body known.
 */
public interface DispatchPayload {
}
