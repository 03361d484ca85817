package ru.yandex.mt.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomDialogBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;

/**
 * Bottom sheet behavior of the app's bottom dialogs; see {@link BottomDialogBehavior} for its
 * nested-scroll handling.
 */
public class MtUiBottomDialogBehavior<V extends View> extends BottomDialogBehavior<V> {

    /**
     * Callbacks that callers add to and remove from as a list (a popup keeps its one callback
     * here); each hears the sheet's state changes and slides.
     */
    public final ArrayList<BottomSheetBehavior.BottomSheetCallback> D0 = new ArrayList<>();

    public MtUiBottomDialogBehavior() {
        super();
        addBottomSheetCallback(new ListCallbacks());
    }

    public MtUiBottomDialogBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        addBottomSheetCallback(new ListCallbacks());
    }

    /**
     * Whether the sheet may be hidden (state 5), set as a field by the popup that shows it; it takes
     * effect at the next state change (setState, or the start of a drag). GUESS: hideable, which a
     * popup that dismisses by hiding its sheet needs.
     */
    public boolean J;

    /** Whether the user may drag the sheet (setDraggable). */
    public final void G(boolean draggable) {
        setDraggable(draggable);
    }

    /** The sheet's peek height (setPeekHeight); GUESS: Integer.MAX_VALUE leaves no collapsed stop below the expanded one. */
    public final void H(int peekHeight) {
        setPeekHeight(peekHeight);
    }

    private void applyHideable() {
        if (J && !isHideable()) {
            setHideable(true);
        }
    }

    @Override
    public void setState(int state) {
        applyHideable();
        super.setState(state);
    }

    /** Passes the sheet's events on to the callbacks of D0 (a copy, so one may remove itself). */
    private final class ListCallbacks extends BottomSheetBehavior.BottomSheetCallback {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            applyHideable();
            for (BottomSheetBehavior.BottomSheetCallback callback : new ArrayList<>(D0)) {
                callback.onStateChanged(bottomSheet, newState);
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            for (BottomSheetBehavior.BottomSheetCallback callback : new ArrayList<>(D0)) {
                callback.onSlide(bottomSheet, slideOffset);
            }
        }
    }

    /**
     * The behavior the view's CoordinatorLayout parameters hold. The view must be a direct child of
     * a CoordinatorLayout whose behavior is an MtUiBottomDialogBehavior.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public static <V extends View> MtUiBottomDialogBehavior<V> from(@NonNull V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof MtUiBottomDialogBehavior)) {
            throw new IllegalArgumentException("The view is not associated with MtUiBottomDialogBehavior");
        }
        return (MtUiBottomDialogBehavior<V>) behavior;
    }
}
