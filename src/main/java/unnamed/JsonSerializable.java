package unnamed;

/**
 * Marks a JSON model that can write itself to a JSON object.
 */
public interface JsonSerializable extends JsonConvertible {
}
