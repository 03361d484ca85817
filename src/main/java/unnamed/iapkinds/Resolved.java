package unnamed.iapkinds;

/**
 * Named only by InAppMessageParser kind 13, which nothing builds: the value it reads from a
 * Holder2's lazy source; no members used.
 */
public interface Resolved {
}
