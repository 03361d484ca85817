package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The floating icon that FastTrService adds over other apps. A tap goes to the click listener; a
 * vertical drag moves the icon's window through the layout updater, which stores the final offset
 * when the finger is lifted.
 */
public final class OverlayView extends FrameLayout {
    private final WindowManager.LayoutParams layoutParams;
    private final View.OnClickListener clickListener;
    private final int touchSlop;
    private FastTrOverlayController layoutUpdater;
    private float downRawY;
    private int downOffsetY;
    private boolean dragging;

    public OverlayView(Context context, WindowManager.LayoutParams layoutParams, ToolbarHolder iconProvider, View.OnClickListener clickListener) {
        super(context);
        this.layoutParams = layoutParams;
        this.clickListener = clickListener;
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        int iconSize = context.getResources().getDimensionPixelSize(2131166612);
        ImageView icon = new ImageView(context);
        icon.setImageResource(iconProvider.getIcon());
        addView(icon, new FrameLayout.LayoutParams(iconSize, iconSize, Gravity.CENTER));
    }

    public void setLayoutUpdater(FastTrOverlayController layoutUpdater) {
        this.layoutUpdater = layoutUpdater;
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.downRawY = event.getRawY();
                this.downOffsetY = this.layoutParams.y;
                this.dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dy = event.getRawY() - this.downRawY;
                if (!this.dragging && Math.abs(dy) > this.touchSlop) {
                    this.dragging = true;
                }
                if (this.dragging && this.layoutUpdater != null) {
                    // The icon stays whole on screen.
                    int maxOffsetY = HandlerFactory.getScreenSize(getContext()).y - getHeight();
                    int offsetY = Math.max(0, Math.min(maxOffsetY, this.downOffsetY + Math.round(dy)));
                    this.layoutUpdater.moveTo(offsetY);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (this.dragging) {
                    if (this.layoutUpdater != null) {
                        this.layoutUpdater.savePosition();
                    }
                } else {
                    performClick();
                }
                this.dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                this.dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        super.performClick();
        if (this.clickListener != null) {
            this.clickListener.onClick(this);
        }
        return true;
    }
}
