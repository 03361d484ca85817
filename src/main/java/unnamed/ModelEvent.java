package unnamed;

/**
 * What the translation's footer asks of the screen (TranslationUiEffectsHandler's kind 2: open the
 * translation model sheet, translate again, or tell the language pair the model uses).
 */
public interface ModelEvent {
}
