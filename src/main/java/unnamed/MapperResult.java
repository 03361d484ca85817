package unnamed;

/**
 * What ResultMapper makes of a MapperInput.
 */
public interface MapperResult {
}
