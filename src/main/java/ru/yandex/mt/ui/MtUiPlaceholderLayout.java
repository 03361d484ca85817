/*
 * A placeholder that starts hidden, inflates the layout named by attribute 0 and shows an icon and
 * a title taken from an IntPair2 entry. initFromAttributes ends with the view GONE, so callers
 * make it visible themselves.
 */
package ru.yandex.mt.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.IntPair2;

public class MtUiPlaceholderLayout extends LinearLayout {

    public ImageView iconView;
    public TextView titleView;

    public MtUiPlaceholderLayout(Context context) {
        super(context);
    }

    public MtUiPlaceholderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFromAttributes(context, attrs, 0);
    }

    public MtUiPlaceholderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFromAttributes(context, attrs, defStyleAttr);
    }

    public final void initFromAttributes(Context context, AttributeSet attrs, int defStyleAttrs) {
        int layoutId = 0;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MtUiPlaceholderLayout, defStyleAttrs, 0);
        try {
            layoutId = a.getResourceId(0, 0);
        } finally {
            a.recycle();
        }

        View.inflate(context, layoutId, this);
        // setEntry finds its views only if the inflated layout uses the platform ids
        // android.R.id.icon and android.R.id.title.
        iconView = findViewById(android.R.id.icon);
        titleView = findViewById(android.R.id.title);
        setVisibility(GONE);
    }

    public void setEntry(IntPair2 entry) {
        // first is read as an image resource and second as a string resource.
        iconView.setImageResource(entry.first);
        titleView.setText(getContext().getString(entry.second));
    }
}
