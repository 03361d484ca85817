package unnamed;

/**
 * Marks an entity parser that reads a model from a JSON object within a parse context.
 */
public interface JsonParser {
}
