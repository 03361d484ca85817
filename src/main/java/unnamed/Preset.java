package unnamed;

/**
 * A named set of default values.
 */
public enum Preset {
    DEFAULT
}
