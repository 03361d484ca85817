package unnamed.baseaction;

/**
 * Open base of EmptyBaseAction, which adds nothing of its own; nothing in the tree shows members of
 * it.
 */
public abstract class ListEventFactory {
}
