package unnamed;

/**
 * A node of a JSON object tree: get gives the child node under a key (null when absent or null),
 * put sets a value under a key.
 */
public interface JsonNode {
    JsonNode get(String key);

    void put(Object value, String key);
}
