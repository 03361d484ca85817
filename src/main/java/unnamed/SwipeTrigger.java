package unnamed;

/**
 * Starts a swipe when it may; performSwipe reports whether it did.
 */
public interface SwipeTrigger {
    boolean performSwipe();
}
