package unnamed;

/**
 * Named only by SystemWebContentView, which nothing builds: the type of its requestHandler slot,
 * which it never reads. No member is known.
 */
public interface WebRequestHandler {
}
