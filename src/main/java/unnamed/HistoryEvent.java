package unnamed;

/**
 * What the translation screen's ResettableState tells the fragment about its translation and the
 * user's collections: HistoryAddEvent (add it) or HistorySelectEvent (pick a collection for it).
 * TranslationUiEffectsHandler kind 4 handles exactly these two.
 */
public interface HistoryEvent {
}
