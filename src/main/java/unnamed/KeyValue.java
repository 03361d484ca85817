package unnamed;

/**
 * A key known by its string value.
 */
public interface KeyValue {
    String getValue();
}
