package unnamed.vsl;

/**
 * What a ViewStateListener is attached to and detached from; named only by the listener's default attach and
 * detach hooks, which nothing calls: no members known.
 */
public interface StateOwner {
}
