package unnamed;

/**
 * A store the dependency graph hands to the translate screen (TranslateInputPresenter passes it on
 * to OcrTranslatePresenter, which keeps it). No member of it is used there. The binding the screen
 * reads it from (the app component's mappedKind4) gives the dictionary request session, a
 * StartOnceHolder, as the translate controller takes it.
 */
public class UsageStore {
}
