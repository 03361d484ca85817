package unnamed;

/** Which text a transliteration result belongs to, for the result reports. */
public enum SourceType {
    SRC
}
