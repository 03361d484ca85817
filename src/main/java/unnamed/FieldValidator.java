package unnamed;

/**
 * Checks a required field of a value read from a bundle (BundleCodec.checkBundleField). Nothing is
 * called through this type.
 */
public interface FieldValidator {
}
