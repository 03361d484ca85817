package unnamed;

/**
 * The binding the full graph build reads before it makes TranslateComponents. Nothing in the tree
 * sets it, so it stays null.
 */
public final class Syntax2 {
    public static qw7 holder;
}
