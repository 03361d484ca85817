package unnamed;

/**
 * The data a ProgressWrapper delegates to. GUESS: no member of it is used by callers.
 */
public abstract class ProgressSource {
}
