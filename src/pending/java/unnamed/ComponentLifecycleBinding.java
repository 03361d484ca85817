/*
 * Routes lifecycle events to objects held in the slots of an EntryIndex. Resume and pause go to
 * the PlaybackSession in the third slot. Destroy pauses the playback listener of the registry in
 * the first slot, then removes the sixth slot as an observer of the second.
 */
package unnamed;
import androidx.lifecycle.LifecycleOwner;

public final class ComponentLifecycleBinding implements LifecycleCallbacks {
    public final EntryIndex bindings;

    public ComponentLifecycleBinding(EntryIndex bindings) {
        this.bindings = bindings;
    }

    @Override
    public final void onResume() {
        ((PlaybackSession) this.bindings.third).resume();
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        EntryIndex bindings = this.bindings;
        CapabilityTypeRegistry registry = (CapabilityTypeRegistry) bindings.first;
        ((MediaPlaybackListener) registry.playback).pause();
        ((ObservableSource) bindings.second).removeObserver((ComponentLifecycleBinding) bindings.sixth);
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        ((PlaybackSession) this.bindings.third).pause();
    }
}
