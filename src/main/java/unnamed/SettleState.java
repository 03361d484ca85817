/*
 * A two-way state: Settling while in progress, Settled once done.
 */
package unnamed;

public enum SettleState {
    Settling,
    Settled
}
