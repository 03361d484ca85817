package unnamed;

/**
 * A JSON model the parsing context can hold by type name: the same mark as Labeled2.
 */
public interface LabeledValue extends Labeled2 {
}
