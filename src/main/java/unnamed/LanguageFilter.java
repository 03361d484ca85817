package unnamed;

/**
 * Which language of the pair a language picker chooses: FROM the source language, TO the target
 * language.
 */
public enum LanguageFilter {
    FROM,
    TO
}
