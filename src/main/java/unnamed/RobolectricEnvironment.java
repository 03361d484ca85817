package unnamed;

/**
 * Marks a run under Robolectric: RobolectricCheck.instance holds one only when the build
 * fingerprint says "robolectric". It carries no state.
 */
public final class RobolectricEnvironment {
}
