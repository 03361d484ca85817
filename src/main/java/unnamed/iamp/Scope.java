package unnamed.iamp;

/**
 * Named only by InAppMessageParser kinds 2-6, 12, 13 and 16-19, which nothing builds: they cast
 * their first argument to it and pass it on; no member is called, no body known.
 */
public interface Scope {
}
