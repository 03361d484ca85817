/*
 * Shows an empty-state placeholder: an icon and a text line inflated from a layout named in XML,
 * and hidden until setVisible(true) is called. The constructors that take attributes read the
 * layout id, inflate it into this LinearLayout and keep the views that carry the platform icon and
 * title ids. setEntry then fills those views from a PlaceholderEntry's drawable and string
 * resources.
 */
package ru.yandex.translate.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.yandex.translate.R;

public class PlaceholderLayout extends LinearLayout {
    private ImageView iconView;
    private TextView titleView;

    public PlaceholderLayout(final Context context) {
        super(context);
    }

    public PlaceholderLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public PlaceholderLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    /**
     * Uses the icon and title views found in initView; the string id is resolved through the
     * view's context before it is set as text.
     */
    public void setEntry(@NonNull final PlaceholderEntry entry) {
        iconView.setImageResource(entry.imageResId);
        titleView.setText(getContext().getString(entry.textResId));
    }

    public void setVisible(final boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
    }

    private void initView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        // Reads android:layout from the PlaceholderLayout styleable and honours defStyleAttr;
        // recycling in finally returns the TypedArray even if the read throws.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PlaceholderLayout, defStyleAttr, 0);
        final int layoutId;
        try {
            // A missing attribute yields 0, so the XML must name a layout.
            layoutId = typedArray.getResourceId(R.styleable.PlaceholderLayout_android_layout, 0);
        } finally {
            typedArray.recycle();
        }
        // Inflating with this as root attaches the layout's views under this LinearLayout and
        // returns this view, so the lookups below search the inflated children.
        final View root = LayoutInflater.from(context).inflate(layoutId, this);
        iconView = (ImageView) root.findViewById(android.R.id.icon);
        titleView = (TextView) root.findViewById(android.R.id.title);
        // The placeholder starts GONE until a caller asks for it.
        setVisible(false);
    }

    /**
     * Immutable pair of resource ids that setEntry consumes.
     */
    public static final class PlaceholderEntry {
        @DrawableRes public final int imageResId;
        @StringRes public final int textResId;

        public PlaceholderEntry(@DrawableRes final int imageResId, @StringRes final int textResId) {
            this.imageResId = imageResId;
            this.textResId = textResId;
        }
    }
}
