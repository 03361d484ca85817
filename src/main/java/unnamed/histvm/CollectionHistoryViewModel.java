package unnamed.histvm;

import androidx.lifecycle.ViewModel;

import unnamed.HistoryAnalytics;
import unnamed.UpdatableFlow;
import unnamed.ViewPlacement;

/**
 * Named only by ActionRouter kinds 22 to 27, which nothing builds: the history screen's view model,
 * the members they use, no body known. Not the CollectionHistoryViewModel of package unnamed (the
 * collection screen's), whose members differ.
 */
public abstract class CollectionHistoryViewModel extends ViewModel {
    public Dispatcher selectionDispatcher;
    /** Whether selection is on, written by kind 23. */
    public UpdatableFlow selectionEnabled;
    /** The chosen history filter, written by kind 24. */
    public UpdatableFlow filterState;
    public HistoryAnalytics analytics;

    public abstract HistoryEntity findItemById(long id);

    public abstract void restoreItem(HistoryEntity entity, ViewPlacement placement);

    public abstract void deleteEntity(HistoryEntity entity, boolean fromMenu);

    /** Hands a selected item or filter on under a key. */
    public interface Dispatcher {
        void select(Object value, String key);
    }
}
