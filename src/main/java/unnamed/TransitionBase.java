package unnamed;

/**
 * Base of the transitions that listeners are attached to.
 */
public abstract class TransitionBase {
}
