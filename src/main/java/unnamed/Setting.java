package unnamed;

/**
 * Setting value that ConstantsHolder exposes as its shared default.
 */
public enum Setting {
    DEFAULT
}
