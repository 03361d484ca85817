package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.Observable;
import java.util.Observer;

/**
 * The collection screen's observer (the first commit's CollectionObserver kinds other than 0 and 1):
 * a reload event reloads the collection, an envelope of the open collection replaces its state
 * unless it has local modifications (a sync status other than 0). owner must be a CollectionViewModel.
 */
public final class CollectionHostObserver implements Observer {
    public final Object owner;

    public CollectionHostObserver(Object owner) {
        this.owner = owner;
    }

    @Override
    public void update(Observable observable, Object value) {
        CollectionViewModel host = (CollectionViewModel) this.owner;
        if (value instanceof ReloadEvent) {
            host.reloadCollection();
        } else if (!(value instanceof EnvelopeHolder)) {
            // Any other event type is ignored.
            return;
        } else {
            CollectionEntity state = host.currentState();
            CollectionEntity entity = ((EnvelopeHolder) value).collection;
            // Envelopes for a different collection are ignored. A state with local
            // modifications is never overwritten.
            if (state.id != entity.id || host.currentState().status != 0) {
                return;
            }
            host.loadedCollection = entity;
            MutableStateFlow userState = host.ownerState;
            UserState result = new NamedUser(entity.name);
            userState.getClass();
            userState.setValue(result);
        }
    }
}
