package unnamed;

/**
 * Named only by ActionRouter's default kind, which nothing builds: the receiver that handles a
 * RemoteFailure; the call it makes, no body known.
 */
public interface ResultProvider {
    Object handle(Object failure);
}
