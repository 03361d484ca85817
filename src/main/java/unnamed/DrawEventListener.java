package unnamed;

/**
 * Told of each draw event of the node it is attached to.
 */
public interface DrawEventListener {
    void onEvent(DrawEvent event);
}
