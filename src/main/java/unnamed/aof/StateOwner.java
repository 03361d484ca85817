package unnamed.aof;

/**
 * The dictionary panel's selection state as AnimatedOverlayFunction kind 1 (the tab-click handler,
 * which the start does not build) reads it: the members it uses, no body known.
 */
public abstract class StateOwner {
    public ListState listState;

    /** The list whose item count bounds the scroll target. */
    public interface ListState {
        int getItemCount();
    }
}
