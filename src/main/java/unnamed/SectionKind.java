package unnamed;

/**
 * A section of the app: DEFAULT is the one the collections list view model starts in; the others
 * name the screens a section action belongs to.
 */
public enum SectionKind {
    DEFAULT,
    DIALOG,
    FAVORITES,
    HISTORY,
    SITE_TRANSLATION,
    TRANSLATOR,
    COLLECTIONS_LIST
}
