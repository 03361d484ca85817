/*
 * Ties a NativeAdFeedAdapter's work to its view's window attachment. On attach it rebinds every
 * tracked holder at its stored position and then starts observing. On detach it unregisters
 * trackers and unbinds each tracked holder.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.View;

import java.util.Iterator;
import java.util.Map;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    public final NativeAdFeedAdapter binder;

    public ViewAttachListener(NativeAdFeedAdapter binder) {
        this.binder = binder;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        NativeAdFeedAdapter adapter = this.binder;
        Iterator inrter = adapter.boundViewHolders.entrySet().iterator();
        while (inrter.hasNext()) {
            Map.Entry entry = (Map.Entry) inrter.next();
            adapter.bindItem((ViewHolder) entry.getKey(), ((Number) entry.getValue()).intValue());
        }
        adapter.startObserving();
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        NativeAdFeedAdapter adapter = this.binder;
        // Trackers are unregistered before holders are unbound, the reverse of the attach path,
        // which binds first and starts observing last.
        NativeAdFeedAdapter.unregisterTrackers(adapter);
        Iterator iterator = adapter.boundViewHolders.keySet().iterator();
        while (iterator.hasNext()) {
            NativeAdFeedAdapter.unbindHolder(adapter, (ViewHolder) iterator.next());
        }
    }
}
