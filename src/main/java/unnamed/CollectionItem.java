package unnamed;

import ru.yandex.mt.core.Destroyable;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * The two payload slots change type by use. getString/setString treat payload as a String, and
 * secondaryPayload is an ArrayList for getList. As the collection detail presenter, state holds the
 * CollectionState that destroy and fetch read, and view the CollectionDetailFragment it serves.
 */
public final class CollectionItem implements Destroyable, Observer {
    public boolean loading = false;
    public long id;
    /** Multiplexed payload slot; see getString/setString. */
    public Object payload;
    public Object secondaryPayload;
    /** The detail presenter's CollectionState. */
    public Object state;
    /** The detail presenter's CollectionDetailFragment, set while its views are bound. */
    public Object view;
    /** The record the detail screen came from, from its arguments on a first creation. */
    public long recordId;

    public CollectionItem() {
        // The no-argument constructor starts the id at -1; the int constructor leaves it at 0.
        id = -1L;
    }

    public String getString() {
        return (String) payload;
    }

    public List getList() {
        return (ArrayList) secondaryPayload;
    }

    public long getId() {
        return id;
    }

    public boolean isLoading() {
        return loading;
    }

    @Override
    public void destroy() {
        CollectionState holder = (CollectionState) state;
        CollectionEntity entity = holder.collection;
        // The session releases the entity only when it isn't of the minus-one type; holder.destroy
        // runs either way.
        if (!entity.isTypeMinusOne()) {
            holder.analytics.session.reportCollectionDetailClose(entity);
        }
        holder.destroy();
        holder.registry.deleteObserver(this);
        // Clearing this slot makes a later update return early.
        view = null;
    }

    /**
     * The detail presenter's answer to its query: the records go to the screen's list. GUESS: an
     * empty list shows the empty placeholder, or the no-results one after a search. A saved or
     * deleted record (the registry's HistoryChangedEvent, as after the context menu's remove) asks
     * for the records again (GUESS, as the history screen does).
     */
    @Override
    public void update(Observable observable, Object data) {
        if (view != null && data instanceof HistoryChangedEvent) {
            ((CollectionDetailFragment) view).reloadItems(false);
            return;
        }
        if (view == null || !(data instanceof RecordCursorList)) {
            return;
        }
        RecordCursorList records = (RecordCursorList) data;
        CollectionDetailFragment fragment = (CollectionDetailFragment) view;
        fragment.adapter.items.clear();
        for (int i = 0; i < records.size(); i++) {
            fragment.adapter.items.add(records.get(i));
        }
        records.close();
        fragment.adapter.notifyDataSetChanged();
        loading = false;
        fragment.updateViewState(true, !records.isSearchResult());
    }

    public void fetch(String token) {
        // fetch sets the flag but never clears it; setLoading does.
        loading = true;
        CollectionState holder = (CollectionState) state;
        ObserverRegistry registry = holder.registry;
        CollectionEntity entity = holder.collection;
        registry.addObserver(this);
        // There are three routes. Minus-one entities use the history query, a positive serverId
        // uses the server query, and anything else goes to the local loader by localId.
        if (entity.isTypeMinusOne()) {
            DatabaseManager database = ((ListController) registry).database;
            database.submitQuery("collectionDetail", "collectionDetailHistoryDetailRequest",
                new HistoryDetailQuery(token, database));
        } else {
            long sourceLong = entity.id;
            if (sourceLong > 0L) {
                DatabaseManager database = ((ListController) registry).database;
                database.submitQuery("collectionDetail", "collectionDetailRequest",
                    new CollectionQuery(sourceLong, token, database));
            } else {
                holder.dataManager.search(token, entity.serverId);
            }
        }
    }

    /** Runs the detail query again for the given search text. */
    public void updateQuery(String query) {
        fetch(query);
    }

    public void setLoading(boolean value) {
        loading = value;
    }

    public void setString(String v) {
        payload = v;
    }

    public void setList(ArrayList v) {
        secondaryPayload = v;
    }

    public void setId(long v) {
        id = v;
    }

    /** Leaves the id at its default of 0. */
    public CollectionItem(int ignored) {}
}
