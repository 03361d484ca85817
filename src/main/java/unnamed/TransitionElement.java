package unnamed;

/**
 * An element that takes part in a transition.
 */
public interface TransitionElement {
}
