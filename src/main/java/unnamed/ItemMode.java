package unnamed;

/**
 * An action read from JSON by ActionParser; each subclass carries the state it was parsed with.
 * GUESS: no members are used by callers beyond the type itself.
 */
public abstract class ItemMode {
}
