package unnamed;

/**
 * Named only by CallbackDispatcher3.notifyThreadCreated and ConnectionListener.onThreadCreated,
 * which nothing in the tree calls: no members known.
 */
public interface ThreadInfo {
}
