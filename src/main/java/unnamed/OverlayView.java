package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The floating icon that FastTrService adds over other apps. A tap goes to the click listener; a
 * vertical drag moves the icon's window through the layout updater, which stores the final offset
 * when the finger is lifted. When a new clip is copied, FastTrClipListener slides a panel with the
 * clip's text in beside the icon; hideAction slides it out again.
 */
public final class OverlayView extends FrameLayout {
    private final WindowManager.LayoutParams layoutParams;
    private final View.OnClickListener clickListener;
    private final int touchSlop;
    private FastTrOverlayController layoutUpdater;
    private float downRawY;
    private int downOffsetY;
    private boolean dragging;
    public final ImageView iconView;
    public final TextView panel;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable hideAction = this::hidePanel;
    public boolean shown;

    public OverlayView(Context context, WindowManager.LayoutParams layoutParams, ToolbarHolder iconProvider, View.OnClickListener clickListener) {
        super(context);
        this.layoutParams = layoutParams;
        this.clickListener = clickListener;
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        int iconSize = context.getResources().getDimensionPixelSize(2131166612);
        ImageView icon = new ImageView(context);
        icon.setImageResource(iconProvider.getIcon());
        this.iconView = icon;
        // The panel sits left of the icon and stays gone until a clip arrives.
        TextView panel = new TextView(context);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xE6303030);
        background.setCornerRadius(iconSize / 2f);
        panel.setBackground(background);
        panel.setTextColor(Color.WHITE);
        panel.setMaxLines(2);
        panel.setEllipsize(TextUtils.TruncateAt.END);
        panel.setMaxWidth(iconSize * 4);
        panel.setPadding(iconSize / 3, iconSize / 6, iconSize / 3, iconSize / 6);
        panel.setVisibility(View.GONE);
        FrameLayout.LayoutParams panelParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.END | Gravity.CENTER_VERTICAL);
        panelParams.rightMargin = iconSize;
        this.panel = panel;
        addView(panel, panelParams);
        addView(icon, new FrameLayout.LayoutParams(iconSize, iconSize, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    /**
     * Puts the service's pending clip text on the panel before it slides in.
     */
    public void bindText() {
        updateText();
        this.panel.clearAnimation();
    }

    /**
     * Refreshes the panel with the service's pending clip text.
     */
    public void updateText() {
        FastTrOverlayController controller = this.layoutUpdater;
        String text = controller == null ? null : controller.service.pendingText;
        this.panel.setText(text == null ? "" : text);
    }

    /**
     * Slides the panel out to the right over 225 ms and hides it; the icon stays.
     */
    public void hidePanel() {
        this.handler.removeCallbacks(this.hideAction);
        if (!this.shown) {
            return;
        }
        this.shown = false;
        Animation animation = new TranslateAnimation(0.0f, (float) this.panel.getWidth(), 0.0f, 0.0f);
        animation.setDuration(225L);
        animation.setAnimationListener(new PopupAnimListener(this, (byte) 1));
        this.panel.startAnimation(animation);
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
