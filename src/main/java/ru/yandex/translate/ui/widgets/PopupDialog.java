/*
 * Shows a small popup with an icon, title, subtitle and two action views, placed over an anchor
 * view, and reports the user's choice to an OnPopupActionListener. The constructor inflates the
 * content through initView before it stores the listener. showAbove measures the content, then
 * places the window or moves it. A click on either action dismisses the popup and calls the
 * matching listener method, while a touch outside dismisses it and reports onDismiss. destroy
 * drops the listener and the touch interceptor, so later events reach no listener.
 */
package ru.yandex.translate.ui.widgets;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v7.widget.AppCompatImageView;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import ru.yandex.mt.core.Destroyable;
import ru.yandex.translate.R;

public class PopupDialog extends PopupWindow implements View.OnClickListener, View.OnTouchListener, Destroyable {

    public interface OnPopupActionListener {
        void onPrimaryAction(PopupDialog popup);
        void onSecondaryAction(PopupDialog popup);
        void onDismiss(PopupDialog popup);
    }

    private TextView titleView;
    private AppCompatImageView iconView;
    private TextView primaryAction;
    private View secondaryAction;
    private TextView subtitleView;
    private OnPopupActionListener listener;

    /**
     * Overridable; the setters below check their views for null, so a subclass that leaves a view
     * unset turns its setter into a no-op.
     */
    protected void initView(final Context context) {
        final View view = View.inflate(context, R.layout.popup_dialog_layout, null);

        titleView = (TextView) view.findViewById(R.id.title);
        iconView = (AppCompatImageView) view.findViewById(R.id.icon);
        primaryAction = (TextView) view.findViewById(R.id.primary_action);
        primaryAction.setOnClickListener(this);

        secondaryAction = view.findViewById(R.id.secondary_action);
        secondaryAction.setOnClickListener(this);

        subtitleView = (TextView) view.findViewById(R.id.subtitle);

        setContentView(view);
        setClippingEnabled(false);

        setAnimationStyle(R.style.MTAnimationBottomTop);

        // Outside touches reach onTouch because outside touch delivery is enabled on the next
        // line; the interceptor turns them into dismissWithNotify.
        setTouchInterceptor(this);
        setOutsideTouchable(true);
        setBackgroundDrawable(null);
    }

    public PopupDialog(final Context context, final OnPopupActionListener listener) {
        // Size starts as wrap content; showAbove replaces it with measured pixel values.
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initView(context);

        this.listener = listener;
    }

    public void showAbove(View anchor) {

        if (anchor == null) {
            return;
        }

        // The anchor's parent is the view whose window the popup is shown in.
        final View parent = (View) anchor.getParent();

        final View contentView = getContentView();
        final int location[] = new int[2];
        anchor.getLocationInWindow(location);

        // measure popup with wrap content params
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // A fixed width and height are needed because dx and dy below use getWidth and getHeight.
        setWidth(contentView.getMeasuredWidth());
        setHeight(contentView.getMeasuredHeight());

        // Centres the popup horizontally on the anchor and aligns its bottom with the anchor's
        // bottom, in window coordinates. For example, an anchor at (100, 500) sized 200x80 and a
        // 120x60 popup give dx = 100 + 100 - 60 = 140 and dy = 500 + 80 - 60 = 520.
        final int dx = location[0] + anchor.getMeasuredWidth() / 2 - getWidth() / 2;
        final int dy = location[1] + anchor.getMeasuredHeight() - getHeight();

        if (isShowing()) {
            // A popup that is already showing is only moved; -1 leaves its current width and
            // height unchanged.
            update(dx, dy, -1, -1);
        } else {
            showAtLocation(parent, Gravity.NO_GRAVITY, dx, dy);
        }
    }

    /**
     * Unlike plain dismiss, this reports onDismiss, and only when the popup was showing, so
     * repeated calls notify once.
     */
    public void dismissWithNotify() {
        if (!isShowing()) {
            return;
        }

        dismiss();

        if (listener != null) {
            listener.onDismiss(this);
        }
    }

    @Override
    public void destroy() {
        dismiss();
        listener = null;
        setTouchInterceptor(null);
    }

    @Override
    public void onClick(final View v) {
        // The window closes first, and an action click does not trigger onDismiss; only the chosen
        // action is reported.
        dismiss();
        if (listener == null) {
            return;
        }

        if (v == primaryAction) {
            listener.onPrimaryAction(this);
        } else if (v == secondaryAction) {
            listener.onSecondaryAction(this);
        }
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        // The outside touch is consumed after dismissing; every other event is passed on by
        // returning false.
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            dismissWithNotify();
            return true;
        }
        return false;
    }

    /**
     * Each setter ignores the call when initView did not set its view.
     */
    public void setIconResource(@DrawableRes int res) {
        if (iconView != null)
            iconView.setImageResource(res);
    }

    public void setTitleResource(@StringRes int res) {
        if (titleView != null)
            titleView.setText(res);
    }

    public void setPrimaryActionText(@StringRes int res) {
        if (primaryAction != null)
            primaryAction.setText(res);
    }

    public void setSubtitleResource(@StringRes int res) {
        if (subtitleView != null)
            subtitleView.setText(res);
    }
}
