package unnamed;

/**
 * Common base of the signature check results; each result carries its own data.
 */
public abstract class PresenterBase {
}
