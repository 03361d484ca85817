package unnamed;

/**
 * Base of the line style templates (solid or dashed) that the parsing context holds by type name.
 */
public abstract class BaseJobHolder implements Labeled2 {
}
