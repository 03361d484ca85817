/*
 * Runs one of three jobs, chosen by the type byte, over a payload and a target passed at
 * construction. Type 8 updates a HistoryRequest with a new SearchQuery. Type 11 warns once through
 * an ErrorCollector when a slider's tick marks are too wide for its width. Types 8 and 11 do their
 * work once per run, while type 23 posts itself again after every pass.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.drawable.Drawable;
import android.view.View;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Split off DispatchRunnable4: the types that nothing in the tree builds and that pulled classes into
 * the start. Type 8 hands a changed search query to a store's state (it pulled HistoryRequest, as
 * that store); type 11 reports overlapping slider ticks (SliderBinder); type 23 polls the native ad
 * feed's item impressions (NativeAdFeedAdapter). Same fields and types as DispatchRunnable4.
 */
final class DispatchRunnable4Rest implements Runnable {
    /**
     * Must be 8, 11 or 23; any other value makes run throw IllegalStateException.
     */
    final byte type;
    final Object payload;
    final Object target;

    /**
     * The constructor takes target before payload. run casts payload as the object acted on
     * (HistoryRequest, TickSliderView or ImpressionTracker) and target as the value it supplies.
     */
    DispatchRunnable4Rest(Object target, Object payload, byte type) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // In type 11 i is a found flag.
        int i = 0;
        switch (this.type) {
            case 8:
                HistoryRequest request = (HistoryRequest) this.payload;
                // Dispatches only when the stored query differs from the new one, so an unchanged
                // query leaves the state alone.
                if (!Intrinsics.areEqual(request.state.query, (SearchQuery) this.target)) {
                    request.dispatch(ViewState2.copy(request.state, false, false, (SearchQuery) this.target, null, null, 27));
                }
                return;
            case 11:
                // Reports overlapping tick marks once, when they no longer fit into the slider width.
                if (((TickSliderView) this.payload).getActiveTickMarkDrawable() != null
                        || ((TickSliderView) this.payload).getInactiveTickMarkDrawable() != null) {
                    float range = ((TickSliderView) this.payload).getMaxValue() - ((TickSliderView) this.payload).getMinValue();
                    Drawable activeTickMarkDrawable = ((TickSliderView) this.payload).getActiveTickMarkDrawable();
                    int activeWidth = activeTickMarkDrawable != null ? activeTickMarkDrawable.getIntrinsicWidth() : 0;
                    Drawable inactiveTickMarkDrawable = ((TickSliderView) this.payload).getInactiveTickMarkDrawable();
                    // Ticks overlap when the wider of the two drawables times the value range
                    // exceeds the view width. For example, a 10 px tick over the range 0..50 needs
                    // 500 px, so a 400 px slider reports the error.
                    if (Math.max(activeWidth,
                            inactiveTickMarkDrawable != null ? inactiveTickMarkDrawable.getIntrinsicWidth() : 0) * range
                            > ((TickSliderView) this.payload).getWidth()) {
                        ErrorCollector collector = ((SliderBinder) this.target).errorCollector;
                        if (collector != null) {
                            List errors;
                            // The error list is copied under the collector's lock and searched
                            // outside it, so the lock is not held while iterating.
                            synchronized (collector.lock) {
                                errors = CollectionUtils.copyOf(collector.errors);
                            }
                            for (Throwable e : (List<Throwable>) errors) {
                                if (Intrinsics.areEqual(e.getMessage(), "Slider ticks overlap each other.")) {
                                    i = 1;
                                }
                            }
                            // Reports only when no collected error already has this message, so
                            // repeated runs do not add duplicates.
                            if (i == 0) {
                                ErrorCollector current = ((SliderBinder) this.target).errorCollector;
                                if (current != null) {
                                    current.reportError(new Throwable("Slider ticks overlap each other."));
                                }
                            }
                        }
                    }
                }
                return;
            case 23:
                {
                    ImpressionTracker tracker = (ImpressionTracker) this.payload;
                    LinkedHashMap tracked = tracker.tracked;
                    AdapterHolder adapterHolder = (AdapterHolder) this.target;
                    for (Map.Entry entry : (Set<Map.Entry>) tracked.entrySet()) {
                        View key = (View) entry.getKey();
                        int position = ((Number) entry.getValue()).intValue();
                        // Each tracked view whose visibility value is at least 1 reports its
                        // adapter position. Views below that are skipped but stay in the map for
                        // the next pass.
                        if (ViewVisibility.visibility(key) >= 1) {
                            NativeAdFeedAdapter.onItemVisible((NativeAdFeedAdapter) adapterHolder.adapter, position);
                        }
                    }
                    tracker.host.postDelayed(this, 200L);
                    return;
                }
            default:
                throw new IllegalStateException("DispatchRunnable4 kind " + this.type + " is not in DispatchRunnable4Rest");
        }
    }
}
