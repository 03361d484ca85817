package unnamed;

/**
 * Told about accessibility events of a view whose traversal order is set. The event code 3 means
 * that the view's accessibility focus was cleared.
 */
public interface TraversalEventListener {
    void onEvent(int event);
}
