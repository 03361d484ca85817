/*
 * Shows a short message in a popup at the bottom centre of an anchor's parent and hides it on tap
 * or when its Debouncer's action runs. showMessage sets the text, arms the timer and shows the
 * window. dismissPopup closes a visible popup and cancels the pending automatic dismiss.
 */
package ru.yandex.translate.ui.widgets;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import ru.yandex.translate.R;
import ru.yandex.translate.core.translate.Debouncer;

public class PopupInfo extends PopupWindow implements View.OnClickListener {
    private TextView messageView;
    private Debouncer autoDismissTimer;

    public PopupInfo(final Context context) {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initView(context);
    }

    public void dismissPopup() {
        if (!isShowing()) {
            return;
        }
        dismiss();
        autoDismissTimer.cancel();
    }

    public void hide() {
        dismissPopup();
    }

    @Override
    public void onClick(final View v) {
        dismissPopup();
    }

    public void showMessage(final String message, final View anchor) {
        messageView.setText(message);

        // The text is updated even without an anchor, but nothing is shown in that case.
        if (anchor == null) {
            return;
        }

        final View parent = (View) anchor.getParent();
        autoDismissTimer.schedule();

        // Bottom-centre gravity with zero offsets places the popup relative to the parent's
        // window, not relative to the anchor itself.
        showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void initView(final Context context) {
        final View view = View.inflate(context, R.layout.popup_info_layout, null);

        messageView = (TextView) view.findViewById(R.id.message);
        view.setOnClickListener(this);

        setContentView(view);

        setAnimationStyle(R.style.MTAnimationBottomTop);

        // The delayed action calls dismiss directly, without going through dismissPopup.
        autoDismissTimer = new Debouncer(2000L, new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        });
    }
}
