/*
 * Binds a preferences adapter to a RecyclerView with a vertical linear layout and handle-driven
 * drag reordering, and keeps an optional item decoration in step with the adapter's selected mode.
 * setupAdapter may be called again: it detaches the previous touch listener and helper before
 * installing new ones. When a drag moves an item, the preview is refreshed and, if requested, the
 * adapter is rebound afterwards.
 */
package ru.yandex.searchlib.widget.ext.preferences;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ru.yandex.searchlib.ui.DragHandleItemTouchListener;
import ru.yandex.searchlib.ui.SimpleItemTouchHelperCallback;

/**
 * Manages the preferences recyclerview in widget configuration activity to apply item changes and allows the
 * items reordering.
 *
 * @param <T> The type of adapter which will be set to the recyclerview.
 */
public class PreferencesItemsListController<T extends BaseWidgetPreferencesAdapter> {

    public final RecyclerView recyclerView;
    public final WidgetPreviewChangeListener previewChangeListener;
    public final BaseDeactivateItemDecoration deactivateDecoration;
    /**
     * When true, every drag that moved an item is followed by a full adapter rebind.
     */
    public final boolean notifyAfterDrag;
    public DragHandleItemTouchListener dragHandleListener;

    /**
     * The decoration is added only once, here; later calls change only its firstInactivePosition.
     */
    public PreferencesItemsListController(@NonNull final RecyclerView recyclerView,
                                          @NonNull final WidgetPreviewChangeListener previewChangeListener,
                                          final BaseDeactivateItemDecoration deactivateDecoration,
                                          final boolean notifyAfterDrag) {
        this.recyclerView = recyclerView;
        this.previewChangeListener = previewChangeListener;
        this.deactivateDecoration = deactivateDecoration;
        if (deactivateDecoration != null) {
            recyclerView.addItemDecoration(deactivateDecoration);
        }
        this.notifyAfterDrag = notifyAfterDrag;
    }

    /**
     * Changes the currently active mode of the configuration.
     *
     * @param selectedPosition The position of new active mode.
     */
    public final void setSelectedPosition(final int selectedPosition) {
        // The decoration is updated before the early return, so it follows the position even when
        // the adapter already has that mode or is not set.
        if (deactivateDecoration != null) {
            deactivateDecoration.firstInactivePosition = selectedPosition;
        }

        @SuppressWarnings("unchecked")
        final T adapter = (T) recyclerView.getAdapter();

        if (adapter == null || adapter.mode == selectedPosition) {
            return;
        }

        adapter.mode = selectedPosition;
        adapter.notifyDataSetChanged();
    }

    /**
     * This method needs to be called when the adapter needs to be reset.
     *
     * @param adapter The adapter which needs to be applied to the recyclerview.
     */
    public final void setupAdapter(final T adapter) {
        if (dragHandleListener != null) {
            recyclerView.removeOnItemTouchListener(dragHandleListener);
            dragHandleListener.itemTouchHelper.attachToRecyclerView(null);
        }

        final Context context = recyclerView.getContext();
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        dragHandleListener = new DragHandleItemTouchListener() {
            @Override
            public boolean onDragFinished(final boolean moved) {
                if (moved) {
                    ((BaseConfigurationActivity) previewChangeListener).updatePreview();
                    if (notifyAfterDrag) {
                        recyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                adapter.notifyDataSetChanged();
                            }
                        });
                    }
                    return true;
                }

                return false;
            }
        };
        final SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(dragHandleListener);
        final ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        // The listener holds the helper so that the next setupAdapter call can detach it.
        dragHandleListener.itemTouchHelper = touchHelper;
        recyclerView.addOnItemTouchListener(dragHandleListener);
        recyclerView.setAdapter(adapter);
        callback.adapter = adapter;
        touchHelper.attachToRecyclerView(recyclerView);

        // adapter.mode already equals itself, so this only syncs the decoration and skips the
        // rebind.
        setSelectedPosition(adapter.mode);
    }
}
