package unnamed;

/**
 * The text cleaner TranslateController keeps. Nothing in the app calls it, so it has no members
 * yet.
 */
public final class TextCleaner {
}
