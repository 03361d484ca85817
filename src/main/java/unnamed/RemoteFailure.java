package unnamed;

/**
 * Named only by ActionRouter's default kind, which nothing builds: the failures it passes on to a
 * ResultProvider (any other argument becomes an UNKNOWN failure); no member known.
 */
public interface RemoteFailure {
}
