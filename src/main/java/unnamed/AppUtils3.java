package unnamed;

/**
 * The base of keyed values that pair a string key with action parameters.
 */
public abstract class AppUtils3 {
}
