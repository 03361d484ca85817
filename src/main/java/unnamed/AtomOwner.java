package unnamed;

/**
 * What keeps PreDrawListenerWrapper's pre-draw retry count (kind 0): an Atom (its flags), told
 * onRelease on each skipped frame and onRetriesExhausted when the retries run out. Atom implements
 * it under its R8 name zv5 (GUESS that the two names are one interface).
 */
public interface AtomOwner {
}
