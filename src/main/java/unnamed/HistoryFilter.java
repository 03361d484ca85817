package unnamed;

/**
 * Filter of the history screen: every entry, translations only, or chat (C3PO) entries only. The
 * name is kept in fragment arguments and the saved state, and the lower-case name is the tab name.
 */
public enum HistoryFilter {
    ALL,
    TRANSLATE,
    C3PO
}
