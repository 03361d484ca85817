package unnamed;

/**
 * What a message builder is built from.
 */
public interface BuilderParams {
}
