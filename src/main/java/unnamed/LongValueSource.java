package unnamed;

/**
 * Supplies a value packed in a long, such as a text color (FixedLongSupplier, which ComposeUtils2
 * remembers for the text it renders).
 */
public interface LongValueSource {
    long getValue();
}
