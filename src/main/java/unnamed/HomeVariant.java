package unnamed;

/**
 * The two variants of the translate home screen; each has its own title, title icon, input
 * placeholder and label (the home_variant0_* and home_variant1_* resources).
 * GUESS: the value names.
 */
public enum HomeVariant {
    PRIMARY,
    SECONDARY
}
