package unnamed;

/**
 * Listener that SwipableLayout keeps for a finished swipe; the translate screen registers itself, and
 * SwipableLayout works on that screen.
 */
public interface SwipeListener {
}
