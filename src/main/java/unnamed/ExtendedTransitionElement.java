/*
 * Declares no members of its own; it only extends TransitionElement.
 */
package unnamed;

public interface ExtendedTransitionElement extends TransitionElement {
}
