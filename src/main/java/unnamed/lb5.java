package unnamed;

/**
 * The configuration InteractionState keeps in scrollConfig. Nothing in the tree sets or reads it
 * yet, so it has no members.
 */
public final class lb5 {
}
