/*
 * Keeps a bottom sheet's content clear of the top inset and matches the status bar icon appearance
 * to the sheet. When the sheet's top rises above the provider's top inset, the view is padded down
 * by the overlap and the light status bar setting follows the sheet's color. When the sheet sits
 * lower with a nonzero top, the padding is removed and the appearance saved from the window comes
 * back. Every lifecycle and state callback goes through updatePadding, and bar appearance changes
 * only after setWindow has supplied a window.
 */
package unnamed;

import androidx.core.view.ViewCompat;
import android.content.res.ColorStateList;
import android.os.Build;
import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.WeakHashMap;

public final class BottomSheetInsetsCallback extends ViewLifecycleCallback {
    /**
     * Null when no sheet color could be found; in that case the window's saved appearance is used
     * instead.
     */
    public final Boolean lightBarColor;
    public final InsetsProvider insetsProvider;
    public Window window;

    /**
     * Appearance read from the window in setWindow, used to restore the status bar once the sheet
     * moves away from the top.
     */
    public boolean lightStatusBars;

    public BottomSheetInsetsCallback(View view, InsetsProvider insetsProvider) {
        this.insetsProvider = insetsProvider;
        // Colors are tried in order: the behavior's shape drawable fill, then the view's
        // background tint, then the background drawable's color. The first non-null color decides
        // lightBarColor.
        ViewHolder viewHolder = BottomSheetBehavior.from(view).materialShapeDrawable;
        ColorStateList color;
        if (viewHolder != null) {
            color = viewHolder.state.fillColor;
        } else {
            WeakHashMap viewMap = ViewPropertyStore.viewMap;
            color = ViewCompat.getBackgroundTintList(view);
        }
        if (color != null) {
            this.lightBarColor = MathUtils.isLight(color.getDefaultColor());
            return;
        }

        ColorStateList mutate = Closer.colorStateListOf(view.getBackground());
        Integer valueOf = mutate != null ? mutate.getDefaultColor() : null;
        if (valueOf != null) {
            this.lightBarColor = MathUtils.isLight(valueOf);
            return;
        }
        this.lightBarColor = null;
    }

    @Override
    public final void onViewAttached(View view) {
        updatePadding(view);
    }

    @Override
    public final void onViewDetached(View view) {
        updatePadding(view);
    }

    @Override
    public final void onViewStateChanged(View view, int i) {
        updatePadding(view);
    }

    public void updatePadding(View view) {
        int height = view.getTop();
        // Example: with a top inset of 60 and the sheet top at 20, the top padding becomes 40, so
        // the content starts just below the inset.
        if (height < this.insetsProvider.getTop()) {
            Window window = this.window;
            if (window != null) {
                Boolean bool = this.lightBarColor;
                final boolean booleanValue = bool != null ? bool.booleanValue() : this.lightStatusBars;
                Window window2 = this.window;
                View decorView = window2 != null ? window2.getDecorView() : null;
                ImageSizer imageSizer = new ImageSizer(decorView);
                final Window window3 = window;
                int i = Build.VERSION.SDK_INT;
                (new androidx.core.view.WindowInsetsControllerCompat(window3, window3.getDecorView())
                        ).setAppearanceLightStatusBars(
                        booleanValue
                );
            }

            view.setPadding(view.getPaddingLeft(), this.insetsProvider.getTop() - view.getTop(), view.getPaddingRight(), view.getPaddingBottom());
            return;
        }
        // A top of exactly 0 leaves both the padding and the bar appearance unchanged.
        if (view.getTop() != 0) {
            Window window4 = this.window;
            if (window4 != null) {
                final boolean z = this.lightStatusBars;
                Window window5 = this.window;
                View decorView2 = window5 != null ? window5.getDecorView() : null;
                ImageSizer imageSizer2 = new ImageSizer(decorView2);
                final Window window6 = window4;
                int i2 = Build.VERSION.SDK_INT;
                (new androidx.core.view.WindowInsetsControllerCompat(window6, window6.getDecorView())
                        ).setAppearanceLightStatusBars(
                        z
                );
            }

            view.setPadding(view.getPaddingLeft(), 0, view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    public final void setWindow(Window window) {
        // The appearance is read only when the window changes, so repeated calls with the same
        // window keep the value saved first.
        if (this.window != window) {
            this.window = window;
            if (window != null) {
                View decorView = window.getDecorView();
                ImageSizer imageSizer = new ImageSizer(decorView);
                int i = Build.VERSION.SDK_INT;
                this.lightStatusBars = (new androidx.core.view.WindowInsetsControllerCompat(window, window.getDecorView())
                        ).isAppearanceLightStatusBars();
            }
        }
    }
}
