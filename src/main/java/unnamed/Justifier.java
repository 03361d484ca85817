package unnamed;

/**
 * Base of the values kept by a holder, such as an authentication response or an empty placeholder.
 */
public abstract class Justifier {
}
