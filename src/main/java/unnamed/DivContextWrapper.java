/*
 * Wraps a themed Android context and, once in the constructor, builds a dependency component from
 * the shared environment's builder factory with the context, the config, its templates and a
 * render start time. getSystemService hands out a layout inflater that is created lazily, cloned
 * onto this wrapper and given an InflaterFactory; every other service request goes to the themed
 * context. removeItems clears entries from the component's two cache maps, either all of them or
 * those matched against given items, and release and onTagsLeft just call it.
 */
package unnamed;

import androidx.collection.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import android.content.ContextWrapper;
import android.os.Build;
import android.os.SystemClock;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.yandex.div.core.dagger.Div2Component;

import java.util.List;

public class DivContextWrapper extends ContextWrapper {
    public final ContextThemeWrapper themedContext;
    public final Div2Component component;
    public final LifecycleOwner callback;
    public LayoutInflater inflater;

    public DivContextWrapper(ContextThemeWrapper context, DivConfig config, LifecycleOwner callback, int i) {
        super(context);
        // The builder receives the context, the config, a start time and the config's templates
        // through its short-named setters, and build() is called only after all of them.
        Div2Component.Builder builderCreateBuilder = Div2Environment.shared.forContext(context).builderFactory.createBuilder();
        builderCreateBuilder.e(context);
        builderCreateBuilder.a(config);
        builderCreateBuilder.b();
        // The start time is in microseconds: below API 35 it comes from System.nanoTime(), from 35
        // on from SystemClock.uptimeNanos(), and it is divided by 1000 either way, so 5,000,000 ns
        // becomes 5000.
        builderCreateBuilder.d(new RenderTime((Build.VERSION.SDK_INT < 35 ? System.nanoTime() : SystemClock.uptimeNanos()) / 1000L));
        builderCreateBuilder.c(config.templates);
        Div2Component div2ComponentBuild = builderCreateBuilder.build();
        this.themedContext = context;
        this.component = div2ComponentBuild;
        // When the 8 bit of i is set, the passed callback is ignored and null is stored; i = 8
        // gives null and i = 0 keeps the callback.
        this.callback = (i & 8) != 0 ? null : callback;
        RenderTime renderTime = div2ComponentBuild.m();
        // Only a negative timestamp on the component's render time is replaced with the current
        // uptime in microseconds; zero or a positive value is kept as it is.
        if (renderTime.timestamp >= 0) {
            return;
        }
        renderTime.timestamp = ViewUtils4.getUptimeMicros();
    }

    public final void removeItems(List<TextValue> items) {
        DivCaches cache = this.component.l();
        ArrayMap arrayMap = cache.values;
        ArrayMap arrayMap2 = cache.keys;
        // An empty list means clear everything, so both maps are emptied rather than left
        // untouched.
        if (items.isEmpty()) {
            arrayMap2.clear();
            arrayMap.clear();
            return;
        }
        // Each item is checked against the key sets of both maps, using predicate variant 0 for
        // the keys map and 1 for the values map; ArrayMap key sets are live views, so whatever is
        // dropped from them is dropped from the maps.
        for (TextValue item : items) {
            lb2.r0(arrayMap2.keySet(), new RemovePredicate(item, (byte) 0), true);
            lb2.r0(arrayMap.keySet(), new RemovePredicate(item, (byte) 1), true);
        }
    }

    public final Object getSystemService(String str) {
        if (!"layout_inflater".equals(str)) {
            return this.themedContext.getSystemService(str);
        }
        // The unlocked read returns an inflater that already exists, and the second check under
        // the lock means only one inflater is ever built and stored.
        LayoutInflater layoutInflater = this.inflater;
        if (layoutInflater != null) {
            return layoutInflater;
        }
        synchronized (this) {
            LayoutInflater layoutInflater2 = this.inflater;
            if (layoutInflater2 != null) {
                return layoutInflater2;
            }
            // Cloning onto this wrapper makes views inflated through it receive this wrapper as
            // their context, and the installed InflaterFactory holds a reference back to it.
            LayoutInflater layoutInflaterCloneInContext = LayoutInflater.from(this.themedContext).cloneInContext(this);
            layoutInflaterCloneInContext.setFactory2(new InflaterFactory(this));
            this.inflater = layoutInflaterCloneInContext;
            return layoutInflaterCloneInContext;
        }
    }

    /** The same as removeItems: drops what the caches keep for the given data tags. */
    public final void release(List<TextValue> items) {
        removeItems(items);
    }

    /**
     * The pages with these data tags were left: what the caches keep for them is dropped (as in
     * removeItems), so their visibility is counted afresh when they are shown again.
     */
    public final void onTagsLeft(List<TextValue> tags) {
        removeItems(tags);
    }
}
