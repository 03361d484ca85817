package unnamed;

/**
 * The serializer an object value looks up to write itself to JSON.
 */
public interface ObjectSerializer extends JsonSerializer {
}
