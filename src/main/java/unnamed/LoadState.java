/*
 * Three loading states, from nothing requested through in progress to ready.
 */
package unnamed;

public enum LoadState {
    NONE, LOADING, READY
}
