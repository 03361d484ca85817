/*
 * Builds a widget with a title, an optional summary and an optional icon, filled from XML
 * attributes or setters. initAttributes, called by every constructor, reads the attributes,
 * inflates either a layout named in XML or the one from getLayoutId, which subclasses can
 * override, and then finds the three child views by id. The summary and icon setters skip their
 * work when the inflated layout lacks that view.
 */
package ru.yandex.translate.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.yandex.translate.R;

public class ItemWidget extends RelativeLayout {

    protected TextView titleView;
    protected TextView summaryView;
    protected AppCompatImageView iconView;

    public ItemWidget(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public ItemWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public ItemWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // A disabled item is drawn at 40% opacity on top of the framework's disabled state.
        setAlpha(enabled ? 1f : 0.4f);
    }

    public void setTitleText(@StringRes int resId) {
        titleView.setText(resId);
    }

    public void setTitleText(String text) {
        titleView.setText(text);
    }

    public void setSummaryText(String text) {
        if (summaryView == null) {
            return;
        }
        summaryView.setText(text);
        // A null summary hides the view so it takes no space; an empty string keeps it visible.
        summaryView.setVisibility(text == null ? GONE : VISIBLE);
    }

    public void setIconDrawable(@DrawableRes int resId) {
        // Resource id 0, the default when no icon is given, leaves the icon's visibility as the
        // layout defines it.
        if (resId <= 0 || iconView == null) {
            return;
        }
        iconView.setVisibility(VISIBLE);
        iconView.setImageResource(resId);
    }

    protected void initAttributes(Context context, @Nullable AttributeSet attrs) {
        String titleText = null;
        String summaryText = null;
        int iconDrawable = 0;
        int layoutRes = 0;

        // Without attributes, as from the one-argument constructor, every value stays empty and
        // the default layout is used.
        if (attrs != null) {
            TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ItemWidget);
            try {
                // Indices follow the order of the ItemWidget styleable; recycle runs even if a
                // read fails.
                titleText = attributes.getString(3);
                summaryText = attributes.getString(2);
                iconDrawable = attributes.getResourceId(0, 0);
                layoutRes = attributes.getResourceId(1, 0);
            } finally {
                attributes.recycle();
            }
        }
        // The inflated views are attached to this widget itself, so the lookups below search them.
        inflate(context, layoutRes > 0 ? layoutRes : getLayoutId(), this);
        titleView = findViewById(R.id.item_title);
        summaryView = findViewById(R.id.item_summary);
        iconView = findViewById(R.id.item_icon);

        setTitleText(titleText);
        setSummaryText(summaryText);
        setIconDrawable(iconDrawable);

    }

    protected int getLayoutId() {
        return 2131558488;
    }
}
