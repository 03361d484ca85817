package unnamed;

/**
 * The id of the dialog a suggest belongs to.
 */
public interface DialogKey {
}
