package ru.yandex.mt.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Dialog whose content, inflated from getLayoutResId, sits in a bottom sheet. Dragging the sheet
 * away or touching outside it cancels the dialog when the dialog is cancelable.
 */
public abstract class MtUiBottomDialog extends AppCompatDialog {

    /**
     * Null until the dialog is first shown, and again after dismissAndReset.
     */
    protected MtUiBottomDialogBehavior<FrameLayout> behavior;
    protected FrameLayout sheetView;
    private boolean cancelable = true;

    private final BottomSheetBehavior.BottomSheetCallback hideCallback =
            new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        cancel();
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                }
            };

    public MtUiBottomDialog(Context context) {
        this(context, 0);
    }

    public MtUiBottomDialog(Context context, int theme) {
        super(context, theme);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    protected abstract int getLayoutResId();

    /**
     * Inflates the content of the sheet; subclasses bind their views to the returned view.
     */
    protected View createContentView() {
        return LayoutInflater.from(getContext()).inflate(getLayoutResId(), sheetView, false);
    }

    /**
     * Called on every start while the behavior exists: the sheet opens fully and closes without
     * stopping half way.
     */
    protected void configureBehavior(MtUiBottomDialogBehavior<FrameLayout> behavior) {
        behavior.setHideable(cancelable);
        behavior.setSkipCollapsed(true);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CoordinatorLayout root = new CoordinatorLayout(getContext());
        sheetView = new FrameLayout(getContext());
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        behavior = new MtUiBottomDialogBehavior<>();
        params.setBehavior(behavior);
        root.addView(sheetView, params);
        sheetView.addView(createContentView());
        behavior.addBottomSheetCallback(hideCallback);

        root.setOnClickListener(v -> {
            if (cancelable && isShowing()) {
                cancel();
            }
        });
        // Touches on the sheet stay in the sheet instead of reaching the root's listener.
        sheetView.setClickable(true);

        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
        cancelable = flag;
        if (behavior != null) {
            behavior.setHideable(flag);
        }
    }

    /**
     * Dismisses the dialog and drops its sheet behavior.
     */
    public void dismissAndReset() {
        dismiss();
        if (behavior != null) {
            behavior.removeBottomSheetCallback(hideCallback);
            behavior = null;
        }
    }
}
