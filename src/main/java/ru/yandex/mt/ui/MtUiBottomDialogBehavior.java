package ru.yandex.mt.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomDialogBehavior;

/**
 * Bottom sheet behavior of the app's bottom dialogs; see {@link BottomDialogBehavior} for its
 * nested-scroll handling.
 */
public class MtUiBottomDialogBehavior<V extends View> extends BottomDialogBehavior<V> {

    public MtUiBottomDialogBehavior() {
        super();
    }

    public MtUiBottomDialogBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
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
