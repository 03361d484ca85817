package unnamed;

/**
 * Base of the content kinds; the empty content adds nothing to it.
 */
public abstract class ContentBase {
}
