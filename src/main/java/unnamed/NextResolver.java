package unnamed;

/**
 * Resolves one text offset to the range around it (the range packed as two offsets in one long,
 * start in the high 32 bits); CommonUtils2.mergeSelectionRange resolves both ends of a selection.
 */
public interface NextResolver {
    long resolve(int offset, boolean forward);
}
