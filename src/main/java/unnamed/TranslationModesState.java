package unnamed;

/**
 * State of the translation-modes offer that StateMachineModel keeps: not shown yet, or shown.
 */
public interface TranslationModesState {
}
