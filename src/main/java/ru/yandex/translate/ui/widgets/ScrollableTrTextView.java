/*
 * Variant that adds an indicator row, inflated from overlay_dict_item, after the text in the
 * content layout; showOffline and hideOffline show and hide it.
 */
package ru.yandex.translate.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import ru.yandex.translate.R;

public class ScrollableTrTextView extends ScrollableTextView  {
    public LinearLayout indicatorView;

    public ScrollableTrTextView(Context context) {
        super(context);
        setupLayout(context);
    }

    public ScrollableTrTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupLayout(context);
    }

    public ScrollableTrTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupLayout(context);
    }



    /**
     * Runs after the superclass constructor has filled contentLayout, so the indicator is appended
     * after the existing children. It is inflated without a parent and added with wrap-content
     * size in both directions, and as a child of contentLayout it is also aligned by setRtl.
     */
    private void setupLayout(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        LinearLayout inflatedValue = (LinearLayout) layoutInflater.inflate(R.layout.overlay_dict_item, null, false);
        this.indicatorView = inflatedValue;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        this.contentLayout.addView(this.indicatorView, layoutParams);
    }

    /**
     * Shows the mark below the text that the translation was made offline.
     */
    public void showOffline() {
        this.indicatorView.setVisibility(VISIBLE);
    }

    /**
     * GONE takes the row out of the layout, so it uses no space, unlike INVISIBLE.
     */
    public void hideOffline() {
        this.indicatorView.setVisibility(GONE);
    }

}
