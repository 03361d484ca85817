package unnamed;

/**
 * Base of the core event kinds; a kind carries no state of its own.
 */
public abstract class CoreEventKind {
}
