package unnamed;

/**
 * Result of a validation, such as Success with its warnings.
 */
public interface ValidationResult {
}
