package unnamed;

/**
 * What the translation screen's suggestions view model asks the fragment to do with a piece of the
 * translation (TranslationUiEffectsHandler's kind 1: speak it, translate it, log its selection,
 * show suggestions for it, or open its menu).
 */
public interface TranslationEvent {
}
