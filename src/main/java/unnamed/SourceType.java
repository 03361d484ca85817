package unnamed;

/**
 * Which text a transliteration result belongs to, for the result reports: the source text (SRC) or
 * the translation (DST, GUESS on the name).
 */
public enum SourceType {
    SRC,
    DST
}
