package unnamed;

/**
 * The input ResultMapper turns into a MapperResult.
 */
public interface MapperInput {
}
