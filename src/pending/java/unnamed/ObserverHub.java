/*
 * Fans out state values to subscribers: dispatch first saves each value in the StateStore, then
 * hands it to every subscriber through the SubscriberInvoker, and subscribe replays stored state
 * to a newcomer. Dispatch, subscribe and reset share the instance lock. The typed publish methods
 * all forward to dispatch and can be overridden.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class ObserverHub implements StateObservable {
    public final String tag;
    public final SubscriberInvoker invoker;
    public final StateStore store;
    public final TranslationCallbacks errorHandler;
    /**
     * Insertion-ordered, so subscribers are invoked in the order they joined; subscribing the same
     * object twice keeps one entry.
     */
    public final LinkedHashSet subscribers = new LinkedHashSet();

    public ObserverHub(String tag, SubscriberInvoker invoker, StateStore store, TranslationCallbacks errorHandler) {
        this.tag = tag;
        this.invoker = invoker;
        this.store = store;
        this.errorHandler = errorHandler;
    }

    public final synchronized void dispatch(Object next) {
        this.store.save(next);
        Iterator it = this.subscribers.iterator();
        while (it.hasNext()) {
            // A failure in one subscriber is reported to errorHandler with a CoreEvent carrying
            // the tag, and the loop goes on to the remaining subscribers.
            try {
                this.invoker.invoke(it.next(), next);
            } catch (Throwable th) {
                TranslationCallbacks translationCallbacks = this.errorHandler;
                CoreEvent coreEvent = new CoreEvent((byte) 0, this.tag);
                translationCallbacks.onError(coreEvent, th);
            }
        }
    }

    @Override // unnamed.StateObservable
    public final synchronized void reset() {
        // Drops stored values together with the subscribers.
        this.subscribers.clear();
        this.store.clear();
    }

    public void publishTile(TileEvent tile) {
        dispatch(tile);
    }

    public void publishFirst(ConnectionEvent time) {
        dispatch(time);
    }

    public void publishSong(SongEvent playSong) {
        dispatch(playSong);
    }

    public void publishBusinessLogic(BusinessLogicEvent event) {
        dispatch(event);
    }

    public void publishHostConfig(HostConfig hostConfig) {
        dispatch(hostConfig);
    }

    public void publishSecond(ConnectionEvent time) {
        dispatch(time);
    }

    public void publishWaitTime(WaitTimeEvent waitTime) {
        dispatch(waitTime);
    }

    public void publishPlayback(PlaybackEvent playbackEvent) {
        dispatch(playbackEvent);
    }

    public void publishSet(Set time) {
        dispatch(time);
    }

    public void publishParcelShop(ParcelShopEvent parcelShop) {
        dispatch(parcelShop);
    }

    public void publishRevision(ShopRevision revision) {
        dispatch(revision);
    }

    public void publishPinned(PinnedPlaybacks pinnedPlaybacks) {
        dispatch(pinnedPlaybacks);
    }

    public void publishFeatures(FeatureFlags features) {
        dispatch(features);
    }

    public void publishConfig(ConfigMap map) {
        dispatch(map);
    }

    public void publishPlayerStatus(PlayerStatusDiff playerStatusDiffModel) {
        dispatch(playerStatusDiffModel);
    }

    @Override // unnamed.StateObservable
    public final synchronized DeserializeResult subscribe(Object piece) {
        // Added before the replay; the returned HubSubscription wraps an UnsubscribeAction for
        // this piece.
        this.subscribers.add(piece);
        this.store.replay(new ObserverHubReplay(this, piece));
        return new HubSubscription(new UnsubscribeAction(this, piece, (byte) 2));
    }

    @Override // unnamed.StateObservable
    public final String getTag() {
        return this.tag;
    }
}
