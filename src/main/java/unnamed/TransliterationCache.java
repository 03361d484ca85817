package unnamed;

/** Keeps transliterations already fetched, for the transliteration service. */
public interface TransliterationCache {
}
