package unnamed;

/**
 * Data handed to the autofill framework.
 */
public interface AutofillData {
}
