/*
 * A FallbackHooks implementation with no members of its own, so it keeps every interface default.
 */
package unnamed;

public final class NoOpListener implements FallbackHooks {
}
