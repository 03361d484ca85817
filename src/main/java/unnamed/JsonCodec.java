package unnamed;

/**
 * The serializer a model looks up to write itself to JSON.
 */
public interface JsonCodec extends JsonSerializer {
}
