/*
 * Holds one mutable flag, activated, which starts false until set.
 */
package unnamed;

public final class ActivationState {
    public boolean activated;
}
