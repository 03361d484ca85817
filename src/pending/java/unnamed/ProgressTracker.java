/*
 * Progress listener with three modes, chosen by type and fixed by which constructor is used. one
 * holds the target and two holds the pending work. Type 0 plays or stops a video by how much of
 * its view is visible. Type 1 reports quarter, half and three-quarter stages. Type 2 sends a
 * network request once each named time is passed. In types 1 and 2 an entry is removed from its
 * list once it fires, so it fires only once.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ProgressTracker implements ProgressListener {
    public final byte type;
    public final Object one;
    public final Object two;

    public ProgressTracker(Context app, ProgressPayload p) {
        this.type = 2;
        this.one = app.getApplicationContext();
        ProgressData d = p.data;
        // Percentage events are turned into positions using this duration, once, at construction.
        long duration = d.duration;
        ArrayList<?> events = d.events;
        // only "progress" events are tracked
        List<ProgressEvent> prog = new ArrayList<ProgressEvent>();
        int count = events.size();
        for (int i = 0; i < count; i++) {
            ProgressEvent e = (ProgressEvent) events.get(i);
            if ("progress".equals(e.type)) {
                prog.add(e);
            }
        }
        List<NamedTimestamp> list = new ArrayList<NamedTimestamp>();
        Iterator<ProgressEvent> iter = prog.iterator();
        while (iter.hasNext()) {
            ProgressEvent e = iter.next();
            Long value = null;
            ProgressValue pv = e.value;
            if (pv != null) {
                float val = pv.amount;
                int kind = pv.kind;
                if (1 == kind) {
                    // Kind 1 takes the amount as an absolute position; the fraction is cut off by
                    // the long cast.
                    value = (long) val;
                }
                else if (2 == kind) {
                    // percentage of the total duration
                    value = (long) (val / 100.0F * duration);
                }
            }
            Long tmp = value;
            NamedTimestamp ts = tmp != null
                ? new NamedTimestamp(e.name, tmp.longValue())
                : null;
            if (ts != null) {
                list.add(ts);
            }
        }
        // Stored as an ArrayList so that onProgress can remove fired entries through the iterator.
        this.two = new ArrayList<NamedTimestamp>(list);
    }

    public ProgressTracker(ThresholdListener listener) {
        this.type = 1;
        ThresholdListener l = listener;
        this.one = l;
        Threshold th1 = new Threshold(1, 0.25f);
        Threshold th2 = new Threshold(2, 0.5f);
        Threshold th3 = new Threshold(3, 0.75f);
        // Copied into an ArrayList because entries are removed as stages fire.
        this.two = new ArrayList<Threshold>(CollectionsKt.listOf(new Threshold[] { th1, th2, th3 }));
    }

    public ProgressTracker(ResourceHolder3 holder, ResourceHolder3 c) {
        this.type = 0;
        // two holds a new ResourceHolder3 built around c, so onProgress reads the view provider
        // two levels down, from two.value.value.
        ResourceHolder3 comp = new ResourceHolder3(c);
        this.one = holder;
        this.two = comp;
    }

    @Override
    public void onProgress(long duration, long position) {
        switch (this.type) {
            case 1:
                // A zero duration is skipped. Otherwise every fraction times 0 would be at most
                // position 0, and all three stages would fire at once.
                if (duration != 0L) {
                    Iterator<Threshold> iter = ((List<Threshold>) this.two).iterator();
                    while (iter.hasNext()) {
                        Threshold slot = iter.next();
                        // Example: with a duration of 1000, stage 1 fires once position reaches
                        // 250. A jump straight to 800 fires all three stages in one call.
                        if (slot.fraction * duration <= position) {
                            ((ThresholdListener) this.one).onThreshold(slot.stage);
                            iter.remove();
                        }
                    }
                }
                break;
            case 2:
                Iterator<NamedTimestamp> iter2 = ((List<NamedTimestamp>) this.two).iterator();
                while (iter2.hasNext()) {
                    NamedTimestamp ts = iter2.next();
                    if (ts.timeMillis <= position) {
                        // Each timestamp that is passed enqueues one RetryingNetworkRequest named
                        // after it, on the scheduler for the stored application context.
                        SchedulerHolder scheduler = SchedulerHolder.instance.forContext((Context) this.one);
                        String source = ts.name;
                        RetryingNetworkRequest request = new RetryingNetworkRequest(
                            (Context) scheduler.context,
                            source,
                            new SmsRetrieverHelper()
                        );
                        ((EventQueue) scheduler.queue).enqueue(request);
                        iter2.remove();
                    }
                }
                break;
            default:
                ResourceHolder3 holder = (ResourceHolder3) this.one;
                View view = ((ViewProvider) ((ResourceHolder3) ((ResourceHolder3) this.two).value).value).getView();
                boolean visible;
                // The view counts as visible only if it exists, is not gone and is at least 50
                // percent on screen.
                if (view != null && !ViewVisibility.isGone(view) && ViewVisibility.visiblePercent(view) >= 50) {
                    visible = true;
                } else {
                    visible = false;
                }
                VideoPlayerAdapter adapter = (VideoPlayerAdapter) holder.value;
                if (visible) {
                    if (!adapter.isRunning()) {
                        int t = adapter.kind;
                        switch (t) {
                            case 0:
                                // A paused or finished adapter is not restarted, even when it is
                                // visible. kind 0 resumes through setPlayWhenReady and any other
                                // kind through setPlayback.
                                if (!adapter.paused && !adapter.finished) {
                                    ((ExoPlayerCompat) adapter.player).setPlayWhenReady(true);
                                    break;
                                }
                                break;
                            default:
                                if (!adapter.paused && !adapter.finished) {
                                    ((Engine2) adapter.player).setPlayback(true);
                                    break;
                                }
                                break;
                        }
                    }
                } else if (adapter.isRunning()) {
                    adapter.stop();
                }
                break;
        }
    }
}
