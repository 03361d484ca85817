package unnamed;

/**
 * A screen callback that takes one argument.
 */
public interface SingleArgCallback {
}
