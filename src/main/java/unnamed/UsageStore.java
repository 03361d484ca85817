package unnamed;

/**
 * A store the dependency graph hands to the translate screen (TranslateInputPresenter passes it on
 * to OcrTranslatePresenter, which keeps it). No member of it is used there.
 */
public class UsageStore {
}
