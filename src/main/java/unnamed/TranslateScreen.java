package unnamed;

/** Which screen the redesigned translator shows: the home screen (input only) or the translation. */
public enum TranslateScreen {
    HOME,
    TRANSLATION
}
