package unnamed;

/**
 * Split off TypedHolder6: the payload of its one-argument kind 18 (a cue bundle converter), which
 * nothing in the tree builds; it pulled CueBundleConverter into the start.
 */
final class TypedHolder6Rest {
    Object payload;

    /** TypedHolder6 kind 18. */
    TypedHolder6Rest() {
                this.payload = new CueBundleConverter((byte) 7);
    }
}
