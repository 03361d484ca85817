package unnamed;

/** Which items the assistant history shows: all, translations only, or the assistant's only. */
public enum C3poItemHistoryFilter {
    ALL,
    TRANSLATE,
    C3PO
}
