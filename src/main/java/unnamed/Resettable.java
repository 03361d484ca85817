package unnamed;

/**
 * Something that can be put back to its starting state (the bound reference ActionDispatcher2 kind 2
 * calls; TypedHolder3Rest resets its target groups).
 */
public interface Resettable {
    void reset();
}
