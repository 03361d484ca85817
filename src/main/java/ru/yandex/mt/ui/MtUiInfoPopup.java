/*
 * A popup pinned at the bottom centre that shows a line of text. showInfo sets the text, shows the
 * popup and schedules a debouncer built with dismiss as its callback. A tap on the popup, destroy
 * or dismissAndCancel hides it and cancels that pending call.
 */
package ru.yandex.mt.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import ru.yandex.mt.async.Debouncer;
import ru.yandex.mt.core.Destroyable;

public class MtUiInfoPopup extends PopupWindow
        implements Destroyable, View.OnClickListener {

    /**
     * Built with 2 * 1000 and dismiss as its callback; showInfo schedules it and dismissAndCancel
     * cancels it.
     */
    private final Debouncer debouncer = new Debouncer(2 * 1000, this::dismiss);

    private TextView infoText;

    public MtUiInfoPopup(Context context) {
        super(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        init(context);
    }

    private void init(Context context) {
        View contentView = View.inflate(context, R.layout.mt_ui_info_popup, null);
        infoText = contentView.findViewById(R.id.info_tv);
        contentView.setOnClickListener(this);
        this.setContentView(contentView);
        setAnimationStyle(android.R.style.Animation_Dialog);
    }

    public void dismissAndCancel() {
        // When the popup is already hidden nothing happens, and the debouncer is not cancelled
        // either.
        if (!isShowing()) {
            return;
        }
        dismiss();
        debouncer.cancel();
    }

    public void showInfo(String info, View anchor) {
        // The text is updated even without an anchor, but the popup is shown only when an anchor
        // is given.
        if (infoText != null) {
            infoText.setText(info);
        }
        if (anchor == null) {
            return;
        }
        // Only the anchor's parent is used, as the window the popup is placed in; the position is
        // always bottom centre, not next to the anchor.
        View contentView = (View) anchor.getParent();
        debouncer.schedule();
        showAtLocation(contentView, Gravity.CENTER | Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void destroy() {
        dismissAndCancel();
    }

    @Override
    public void onClick(View v) {
        dismissAndCancel();
    }

}
