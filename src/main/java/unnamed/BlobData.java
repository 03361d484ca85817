package unnamed;

/**
 * A blob record that BlobEncoder writes as its clear and encrypted parts.
 */
public abstract class BlobData {
}
