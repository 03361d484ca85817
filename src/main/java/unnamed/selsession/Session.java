package unnamed.selsession;

import unnamed.SelectedEntry;

/**
 * The selection session a SessionHolder holds for a SelectionListViewModel; current is the entry
 * it has open, or null.
 */
public class Session {
    public SelectedEntry current;
}
