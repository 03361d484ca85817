package unnamed;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import ru.yandex.mt.core.Destroyable;

/**
 * The quick translate screen's handling of an already saved translation: the screen hands it
 * the record (an EventInfo built by the presenter) when the bookmark control is tapped in the
 * saved state, and it takes the record out of the collections and asks for the record's state
 * again, so the control shows the new state. collectionType tells the collections which screen
 * the change comes from.
 */
public final class ConversationController implements Destroyable {
    public final int collectionType;
    public final Context context;
    public final ObserverRegistry registry;
    public final TokenHolder reporter;
    public final LifecycleOwner owner;
    /**
     * Set by the screen that shows the collections list.
     */
    public boolean autoScroll;
    public EventInfo current;

    public ConversationController(int collectionType, Context context, ObserverRegistry registry, TokenHolder reporter, LifecycleOwner owner) {
        this.collectionType = collectionType;
        this.context = context;
        this.registry = registry;
        this.reporter = reporter;
        this.owner = owner;
    }

    public final void handleEvent(EventInfo record) {
        this.current = record;
        ListController store = (ListController) this.registry;
        store.removeRecords(new EventInfo[]{record});
        store.loadRecordState("quickTrStateRequest", record);
    }

    @Override
    public final void destroy() {
        this.current = null;
    }
}
