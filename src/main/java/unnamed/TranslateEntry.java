package unnamed;

/**
 * The entry an OperationCallback is given with its translation result state.
 */
public interface TranslateEntry {
}
