/*
 * Builds a settings-style row with a title, an optional summary and an optional icon.
 * initFromAttributes reads five attributes and inflates either the layout named by attribute 1 or
 * the one from getLayoutId, which subclasses override. It then finds the three views by id and
 * fills them. Every setter checks for a missing view first, so a layout may leave out the summary
 * or the icon.
 */
package ru.yandex.mt.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;


public class MtUiMenuItem extends RelativeLayout {

    public TextView titleView;
    public TextView summaryView;
    public AppCompatImageView iconView;

    public MtUiMenuItem(Context context) {
        super(context);
        // With no attributes, nothing is read and the default layout from getLayoutId is inflated.
        initFromAttributes(context, null);
    }

    public MtUiMenuItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFromAttributes(context, attrs);
    }

    public MtUiMenuItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFromAttributes(context, attrs);
    }


    /**
     * The constructors call this, so an override runs before a subclass's field initializers, and
     * any initializer would overwrite what the override set.
     */
    public void initFromAttributes(Context context, AttributeSet attrs) {
        String title = null;
        String summary = null;
        int icon = 0;
        int style = 0;
        // Transparent also stands for "no color given", so an explicitly transparent title color
        // is ignored.
        int titleColor = Color.TRANSPARENT;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MtUiMenuItem);
            try {
                title = a.getString(4);
                titleColor = a.getColor(3, Color.TRANSPARENT);
                summary = a.getString(2);
                style = a.getResourceId(1, 0);
                icon = a.getResourceId(0, 0);
            } finally {
                a.recycle();
            }
        }
        // A layout id above 0 replaces the default layout completely. The setters show text or an
        // icon only if that layout contains views with the ids title, summary and icon.
        inflate(context, style > 0 ? style : getLayoutId(), this);

        titleView = findViewById(R.id.title);
        summaryView = findViewById(R.id.summary);
        iconView = findViewById(R.id.icon);
        // The same color also tints the icon. It is applied only when both the title view and the
        // icon view exist.
        if (titleColor != Color.TRANSPARENT && titleView != null && iconView != null) {
            titleView.setTextColor(titleColor);
            iconView.setColorFilter(titleColor);
        }
        setTitleText(title);
        setSummaryText(summary);
        setIconDrawable(icon);
    }

    public int getLayoutId() {
        return R.layout.mt_ui_menu_item;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // A disabled row fades to 40% opacity. ViewGroup.setEnabled does not pass the flag down to
        // the child views.
        setAlpha(enabled ? 1.0f : 0.4f);
    }

    public void setIconDrawable(int icon) {
        // Icon id 0 leaves the icon view's visibility as the layout sets it; this method never
        // hides the icon.
        if (icon > 0 && iconView != null) {
            iconView.setVisibility(VISIBLE);
            iconView.setImageResource(icon);
        }
    }

    public void setSummaryText(String summary) {
        if (summaryView == null) {
            return;
        }
        summaryView.setText(summary);
        // null hides the summary, while an empty string keeps it visible but blank.
        summaryView.setVisibility(summary == null ? GONE : VISIBLE);
    }

    /** The same for styled text (a summary with spans). */
    public void setSummaryText(CharSequence summary) {
        if (summaryView == null) {
            return;
        }
        summaryView.setText(summary);
        summaryView.setVisibility(summary == null ? GONE : VISIBLE);
    }

    public void setSummaryText(int text) {
        // The resource is resolved to a String and passed to the String overload, so any styling
        // in the resource is lost.
        setSummaryText(getContext().getString(text));
    }

    public void setTitleText(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void setTitleText(int text) {
        if (titleView != null) {
            titleView.setText(text);
        }
    }
}
