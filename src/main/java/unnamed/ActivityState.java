/*
 * Two-valued state that tells whether something is active or inactive.
 */
package unnamed;

public enum ActivityState {
	Active,
	Inactive
}
