package unnamed;

/**
 * Marks a response of the translation backend: LangText, SourceTargetPair (a translation with its
 * limit state) or HomonymsResponse.
 */
public interface PairLike {
}
