/*
 * Shows dictionary results in a RecyclerView that gets its adapter and callbacks at construction,
 * starts hidden, and after every layout reports where each kind of section begins. onLayout maps
 * each visible item's view type to a WordKind, keeps the top edge of the first child of each kind,
 * and publishes the list through onSectionsPositioned. Attaching registers scroll and pre-draw
 * handlers on the view tree observer and moves the optional lifecycle holder to STARTED. Detaching
 * undoes both, moves the lifecycle back to CREATED and calls the optional detach callback.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import androidx.lifecycle.Lifecycle;

public final class DictionaryRecyclerView extends RecyclerView {

    public static final int DEFAULT_SECTION_INDEX = 0;

    public final @NonNull DictionaryCallbacks sectionsProvider;
    public final @Nullable DetachCallback detachListener;
    public final @Nullable LifecycleHolder lifecycleOwner;

    public final @NonNull CacheIndexStore layoutHelper;

    public TimedState sectionPadding = new TimedState(0L, 7);
    public final @NonNull LinkedHashSet pendingItems = new LinkedHashSet<>();

    public final @NonNull RectF sectionBounds = new RectF();
    public final @NonNull Rect visibleBounds = new Rect();
    public final int[] locationBuffer = new int[2];

    public @Nullable ViewTreeObserver viewTreeObserver;

    public @NonNull final PreDrawHandler preDrawListener;
    public @NonNull final ScrollChangeHandler scrollChangedListener;

    /**
     * Scratch list that each onLayout rebuilds; it holds at most one entry per WordKind, which is
     * why its initial capacity is the number of kinds.
     */
    public final @NonNull ArrayList sections = new ArrayList<>(WordKind.values().length);
    /**
     * Last published section list; it is replaced by a fresh copy only when a layout produces a
     * different one, so the scratch list is never handed out.
     */
    public List currentSections = CollectionsKt.emptyList();

    /**
     * Receives currentSections after every layout that has both a layout manager and an adapter,
     * even when nothing changed.
     */
    public kotlin.jvm.functions.Function1 onSectionsPositioned;

    public boolean contentVisible = true;
    public kotlin.jvm.functions.Function0 tabScrollListener = () -> kotlin.Unit.INSTANCE;

    // Default-argument constructor: bit 0x20 drops the detach listener, bit 0x40 the lifecycle owner.
    public DictionaryRecyclerView(
            @NonNull Context context,
            @NonNull DictionaryResultAdapter adapter,
            @NonNull ScrollStateHelper scrollState,
            @NonNull RecyclerViewConfigurer viewAttacher,
            @NonNull DictionaryCallbacks sectionsProvider,
            @Nullable DetachCallback detachListener,
            @Nullable LifecycleHolder lifecycleOwner,
            int defaultsMask,
            @Nullable kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(context, adapter, scrollState, viewAttacher, sectionsProvider,
                (defaultsMask & 0x20) != 0 ? null : detachListener,
                (defaultsMask & 0x40) != 0 ? null : lifecycleOwner);
    }

    /**
     * Wraps the adapter in a CacheIndexStore, applies fixed view settings, lets scrollState and
     * viewAttacher configure this view, and routes the adapter's action and holder callbacks to
     * sectionsProvider; the view stays GONE until something makes it visible.
     */
    public DictionaryRecyclerView(
            @NonNull Context context,
            @NonNull DictionaryResultAdapter adapter,
            @NonNull ScrollStateHelper scrollState,
            @NonNull RecyclerViewConfigurer viewAttacher,
            @NonNull DictionaryCallbacks sectionsProvider,
            @Nullable DetachCallback detachListener,
            @Nullable LifecycleHolder lifecycleOwner) {
        super(context);

        this.sectionsProvider = sectionsProvider;
        this.detachListener = detachListener;
        this.lifecycleOwner = lifecycleOwner;
        CacheIndexStore store = new CacheIndexStore();
        store.db = adapter;
        this.layoutHelper = store;

        this.preDrawListener = new PreDrawHandler(this, (byte) 0);
        this.scrollChangedListener = new ScrollChangeHandler(this);

        // Full width and content height, with nested scrolling and overscroll off; the size is not
        // fixed because it follows the content.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setClipToPadding(false);
        setNestedScrollingEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setHasFixedSize(false);

        scrollState.reset();
        scrollState.attach(this);
        viewAttacher.configure(this);

        // Both callbacks are set before setAdapter, so the adapter already has them when the first
        // holders bind.
        adapter.actionListener = sectionsProvider;
        adapter.holderCallback = sectionsProvider;

        setAdapter(adapter);
        setVisibility(GONE);
    }

    public final void setOnSectionsPositioned(@Nullable kotlin.jvm.functions.Function1 callback) {
        onSectionsPositioned = callback;
    }

    public final @Nullable kotlin.jvm.functions.Function1 getOnSectionsPositioned() {
        return onSectionsPositioned;
    }

    public final void setContentVisible(boolean visible) {
        contentVisible = visible;
    }

    public final void setTabScrollInProgress(kotlin.jvm.functions.Function0 listener) {
        tabScrollListener = listener;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (lifecycleOwner != null) {
            androidx.lifecycle.LifecycleRegistry registry = lifecycleOwner.registry;
            registry.setCurrentState(Lifecycle.State.STARTED);
        }

        ViewTreeObserver vto = getViewTreeObserver();
        vto.addOnScrollChangedListener(scrollChangedListener);
        vto.addOnPreDrawListener(preDrawListener);

        // Kept so that detaching removes the handlers from the same observer they were added to,
        // because getViewTreeObserver may return a different one later.
        viewTreeObserver = vto;
    }

    @Override
    public final void onDetachedFromWindow() {
        ViewTreeObserver vto = viewTreeObserver;
        // A dead observer throws on any remove call, so the handlers are removed only while it is
        // still alive.
        if (vto != null) {
            boolean alive = vto.isAlive();
            ViewTreeObserver liveVto = alive ? vto : null;
            if (liveVto != null) {
                liveVto.removeOnScrollChangedListener(scrollChangedListener);
                liveVto.removeOnPreDrawListener(preDrawListener);
            }
        }

        viewTreeObserver = null;

        if (detachListener != null)
            detachListener.onDetached();

        // DESTROYED is a final state for a LifecycleRegistry, so only a live registry is moved
        // back to CREATED.
        if (lifecycleOwner != null) {
            androidx.lifecycle.LifecycleRegistry registry = lifecycleOwner.registry;
            if (registry.getCurrentState() != Lifecycle.State.DESTROYED) {
                registry.setCurrentState(Lifecycle.State.CREATED);
            }
        }

        super.onDetachedFromWindow();
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Without a layout manager or an adapter there are no positions to read, and the callback
        // is not invoked.
        LayoutManager lm = getLayoutManager();
        if (lm == null)
            return;

        Adapter adp = getAdapter();
        if (adp == null)
            return;

        ArrayList sections = this.sections;
        sections.clear();

        int count = lm.getChildCount();
        for (int i = 0; i < count; i++) {
            View itemView = lm.getChildAt(i);
            if (itemView == null)
                continue;

            int pos = getChildAdapterPosition(itemView);
            // Skips views with no adapter position and views whose position is past the current
            // end of the adapter.
            if (pos == NO_POSITION || pos >= adp.getItemCount())
                continue;

            // Any view type not listed here, including negative values and values above 27,
            // belongs to no section and is skipped.
            int viewType = adp.getItemViewType(pos);
            WordKind type;
            switch (viewType) {
                case 0:
                case 1:
                    type = WordKind.DICT;
                    break;
                case 2:
                case 3:
                case 11:
                case 12:
                case 13:
                case 14:
                    type = WordKind.EXAMPLES;
                    break;
                case 4:
                case 9:
                case 10:
                    type = WordKind.IDIOM;
                    break;
                case 5:
                    type = WordKind.RELATED_WORDS;
                    break;
                case 6:
                case 7:
                case 8:
                case 15:
                case 16:
                case 17:
                case 18:
                case 19:
                case 20:
                case 21:
                case 22:
                case 23:
                case 24:
                case 25:
                case 26:
                case 27:
                    type = WordKind.PARADIGM;
                    break;
                default:
                    type = null;
                    break;
            }
            if (type == null)
                continue;

            // Outer top edge including the top margin; for example, a decorated top of 100 with a
            // 16 px margin gives y = 84.
            int y = lm.getDecoratedTop(itemView) - ((RecyclerView.LayoutParams) (itemView.getLayoutParams())).topMargin;

            // Only the first visible item of each section is recorded
            boolean alreadyAdded = false;
            // Children are visited in layout manager order, so the earliest child of a kind wins;
            // the scan stays short because the list holds at most one entry per kind.
            for (int j = 0, size = sections.size(); j < size; j++) {
                if (((TypeIndexKey) sections.get(j)).type == type) {
                    alreadyAdded = true;
                    break;
                }
            }

            if (!alreadyAdded) {
                List sections0 = currentSections;
                // Compared with the previously published entry at the same index. For example, if
                // the old list was [DICT at 0, EXAMPLES at 120] and this layout finds DICT at 0,
                // then EXAMPLES at 80, the old DICT object is reused and a new EXAMPLES entry is
                // created.
                TypeIndexKey node = (TypeIndexKey) CollectionsKt.getOrNull(sections0, sections.size());
                // Reuse the previous entry when it is unchanged
                if (!(node != null && node.type == type && node.index == y)) {
                    node = new TypeIndexKey(type, y);
                }

                sections.add(node);
            }
        }

        // Uses element-wise List equality; a copy is published so that later clears of the scratch
        // list don't change what listeners hold.
        if (!sections.equals(currentSections)) {
            currentSections = CollectionsKt.toList(sections);
        }

        kotlin.jvm.functions.Function1 callback = onSectionsPositioned;
        if (callback != null)
            callback.invoke(currentSections);
    }
}
