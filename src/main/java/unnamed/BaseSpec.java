package unnamed;

/**
 * Base of the spec kinds; the empty spec adds nothing to it.
 */
public abstract class BaseSpec {
}
