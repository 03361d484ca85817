package unnamed;

/**
 * Marks an entity parser that writes a model back to a JSON object within a parse context.
 */
public interface JsonDeserializer {
}
