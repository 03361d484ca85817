package unnamed;

/**
 * The section the collections list view model starts in.
 */
public enum SectionKind {
    DEFAULT
}
