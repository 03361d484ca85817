/*
 * Popup that shows content built by an OverflowModel just above a point on an anchor view. The
 * constructor wires the content, touch handling, a lifecycle observer and listeners on two model
 * views. showAnchoredTo then measures the content, sizes the popup to it, and either shows the
 * popup or moves it if it is already showing.
 */
package unnamed;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.google.android.material.button.MaterialButton;

import ru.yandex.mt.ui.MtUiControlView;
import ru.yandex.translate.R;
import androidx.lifecycle.LifecycleOwner;

public final class OverflowPopupWindow extends PopupWindow {
    /**
     * Reused buffer that getLocationInWindow fills with the anchor's x and y in its window.
     */
    public final int[] anchorLocation = new int[2];
    public DismissCallback dismissCallback;
    public final OverflowModel model;

    public OverflowPopupWindow(OverflowModel model, LifecycleOwner lifecycleHost) {
        super();
        this.model = model;

        lifecycleHost.getLifecycle().addObserver(new DismissOnDestroyObserver(this, (byte) 4));

        setContentView(model.createContentView());
        // With clipping off, the popup can extend past the screen bounds.
        setClippingEnabled(false);
        setTouchInterceptor(new TouchInterceptor(this, (byte) 0));
        setOutsideTouchable(true);
        setBackgroundDrawable(null);
        setAnimationStyle(R.style.ActionModeMenuPopup_Window);

        ((MaterialButton) model.dismissButton.getValue()).setOnClickListener(new ButtonClickListener(this, (byte) 0));
        ((MtUiControlView) model.controlView.getValue()).setOnClickListener(new ButtonClickListener(this, (byte) 1));
    }

    public final void showAnchoredTo(Rect anchorBounds, View anchorView) {
        anchorView.getLocationInWindow(anchorLocation);
        // Example: anchor at (100, 400) in the window, rect centerX 50 and top 20, padding left 8
        // and top 4. That gives x = 158 and y = 424, and a 60 px tall popup ends at y = 364.
        int x = anchorLocation[0] + anchorBounds.centerX() + anchorView.getPaddingLeft();
        int y = anchorLocation[1] + anchorBounds.top + anchorView.getPaddingTop();
        // The anchor's parent must be a View, or this cast throws; showAtLocation uses that
        // parent.
        View parent = (View) anchorView.getParent();

        // UNSPECIFIED specs let the content take the size it wants, and that size then becomes the
        // popup size.
        getContentView().measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int width = getContentView().getMeasuredWidth();
        final int height = getContentView().getMeasuredHeight();
        this.setWidth(width);
        this.setHeight(height);

        // Moving up by the height puts the popup's bottom edge at the anchor point, as in the
        // example above.
        y -= height;
        if (this.isShowing()) {
            // Passing -1 for width and height keeps the size set just above, so the popup only
            // moves.
            this.update(x, y, -1, -1);
        } else {
            this.showAtLocation(parent, Gravity.NO_GRAVITY, x, y);
        }
    }

    public static final int DEFAULT_MODE = 0;
}
