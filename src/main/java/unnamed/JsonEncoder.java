package unnamed;

/**
 * Marks a template parser that can also encode its values to JSON.
 */
public interface JsonEncoder {
}
