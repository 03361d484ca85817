package unnamed;

/** Presents the translation on the translate screen. */
public interface TranslationPresenter {
}
