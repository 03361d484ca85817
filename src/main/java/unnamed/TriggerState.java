package unnamed;

/**
 * The legacy action state that OnceAction acts on. GUESS: it carries nothing; OnceAction only tests
 * its type.
 */
public final class TriggerState {
}
