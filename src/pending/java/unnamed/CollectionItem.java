package unnamed;

import ru.yandex.mt.core.Destroyable;

import java.util.ArrayList;
import java.util.List;

/**
 * The two payload slots change type by use. getString/setString treat payload as a String, while
 * destroy and fetch cast it to CollectionHolder. secondaryPayload is an ArrayList for getList but
 * a CollectionDetailFragment in handleResult. A mismatched use throws ClassCastException.
 */
public final class CollectionItem implements Destroyable {
    public boolean loading = false;
    public long id;
    /** Multiplexed payload slot; see getString/setString. */
    public Object payload;
    public Object secondaryPayload;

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
        CollectionHolder holder = (CollectionHolder) payload;
        CollectionEntity entity = holder.entity;
        // The session releases the entity only when it isn't of the minus-one type; holder.destroy
        // runs either way.
        if (!entity.isTypeMinusOne()) {
            ((CollectionReporter) holder.reporter).session.release(entity);
        }
        holder.destroy();
        // Clearing this slot makes a later handleResult return early.
        secondaryPayload = null;
    }

    public void fetch(String token) {
        // fetch sets the flag but never clears it; setLoading does.
        loading = true;
        CollectionHolder holder = (CollectionHolder) payload;
        ObserverRegistry registry = holder.registry;
        CollectionEntity entity = holder.entity;
        // There are three routes. Minus-one entities use the history query, a positive serverId
        // uses the server query, and anything else goes to the local loader by localId.
        if (entity.isTypeMinusOne()) {
            DatabaseManager database = ((ListController) registry).database;
            database.submitQuery("collectionDetail", "collectionDetailHistoryDetailRequest",
                new HistoryDetailQuery(token, database));
        } else {
            long sourceLong = entity.serverId;
            if (sourceLong > 0L) {
                DatabaseManager database = ((ListController) registry).database;
                database.submitQuery("collectionDetail", "collectionDetailRequest",
                    new CollectionQuery(sourceLong, token, database));
            } else {
                holder.loader.load(token, entity.id);
            }
        }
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
