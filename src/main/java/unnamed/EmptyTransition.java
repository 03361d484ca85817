/*
 * A TransitionBase subclass that adds no fields or behaviour of its own.
 */
package unnamed;

public final class EmptyTransition extends TransitionBase {
}
