/*
 * Three states, available, saved or disabled; the enum carries no other data.
 */
package unnamed;

public enum AvailabilityState {
    AVAILABLE,

    SAVED,

    DISABLED
}
