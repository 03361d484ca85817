package unnamed;

/**
 * A host that hands out the history of its screen.
 */
public interface HistoryHost {
    History getHistory();
}
