/*
 * Six kinds of word content, from idioms to related words, plus UNKNOWN.
 */
package unnamed;

public enum WordKind {
    IDIOM,
    DICT,
    EXAMPLES,
    PARADIGM,
    RELATED_WORDS,
    UNKNOWN
}
