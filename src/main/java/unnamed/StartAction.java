package unnamed;

/**
 * The "start" action; it carries no fields.
 */
public final class StartAction {
}
