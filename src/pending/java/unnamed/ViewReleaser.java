/*
 * Function reference named release that tears down one DictionaryRecyclerView. It detaches the
 * view's listeners from a live tree observer and unbinds the popup holder, silencing its dismiss
 * hooks. It also moves the owned lifecycle to DESTROYED and clears pending clicks, the header and
 * the section handler. Last, it empties the result adapter and its toolbar controller, then
 * detaches the adapter and layout manager, and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import androidx.lifecycle.Lifecycle;

public final class ViewReleaser extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance; arity 1 matches the single view argument.
     */
    public static final ViewReleaser RELEASE = new ViewReleaser(1, DictionaryRecyclerView.class, "release", "release()V", 0);

    public ViewReleaser(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object o) {
        DictionaryRecyclerView group = (DictionaryRecyclerView) o;
        group.popupConfig = null;
        // dialogLoader gets a fresh placeholder listener instead of null.
        group.dialogLoader = new NoOpTabScrollListener((byte) 13);
        ViewTreeObserver holder = group.networkMonitor;
        ViewTreeObserver observer;
        if (holder != null) {
            // Removing listeners from a dead ViewTreeObserver throws, so only a live one is
            // touched; the field is cleared either way.
            observer = holder.isAlive() ? holder : null;
            if (observer != null) {
                observer.removeOnScrollChangedListener(group.nestedScrollRouter);
                observer.removeOnPreDrawListener(group.suggestionDateFormatter);
            }
        }

        group.networkMonitor = null;
        PopupHolder popupHolder = group.adStateProvider;
        if (popupHolder != null) {
            popupHolder.unbind();
            OverflowPopupWindow popup = popupHolder.popup;
            // Clearing both dismiss hooks keeps a later dismiss from calling back into the
            // released view.
            popup.dismissCallback = null;
            popup.setOnDismissListener(null);
        }

        LifecycleOwnerHolder lifecycleOwner = group.lifecycleOwner;
        if (lifecycleOwner != null) {
            // Moving to DESTROYED brings the owner's lifecycle observers to their destroyed state.
            lifecycleOwner.registry.setState(Lifecycle.State.DESTROYED);
        }

        SectionsProvider sections = group.sectionJumpHandler;
        sections.callback = null;
        sections.source = null;
        group.pendingItemClicks.clear();
        group.header.setEmpty();
        CacheIndexStore toolbar = group.toolbarController;
        DictionaryResultAdapter adapter = (DictionaryResultAdapter) toolbar.db;
        // Every data list is set to null before notifyDataSetChanged, so the refresh shows an
        // empty adapter while its listeners are still attached.
        adapter.setEntries(null);
        adapter.setDefinitions(null);
        adapter.setHeader(null);
        adapter.setTranslations(null);
        adapter.setPhrases(null);
        adapter.itemRegistry.unbind(null);
        adapter.notifyDataSetChanged();
        adapter.actionListener = null;
        adapter.holderCallback = null;
        // Listeners are dropped first, so the reset runs without callbacks.
        adapter.reset();
        toolbar.updater = null;
        toolbar.key = null;
        toolbar.table = null;
        // The adapter is detached from the view only after it has been emptied.
        group.setAdapter(null);
        group.setLayoutManager(null);
        ArrayList recycled = group.recycledViews;
        // recycledViews may be null; when present, it is cleared in place.
        if (recycled != null) {
            recycled.clear();
        }

        return Unit.INSTANCE;
    }
}
