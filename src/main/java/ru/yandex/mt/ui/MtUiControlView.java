/*
 * Builds a control button from XML attributes: an icon, an optional label and a badge. Which of
 * three layouts it inflates depends on whether a label is given and whether the stacked flag is
 * set. initFromAttributes reads every attribute before inflating, then sets up the child views it
 * finds and ends in state 1. setState moves between three looks (1 normal, 2 selected with the
 * active icon, 3 disabled) by setting the enabled, activated and selected flags on the icon and
 * label. The icon tint is applied again each time the icon drawable changes.
 */
package ru.yandex.mt.ui;

import androidx.appcompat.content.res.AppCompatResources;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;


import java.util.Locale;

import unnamed.ViewUtils;

public class MtUiControlView extends FrameLayout {

    public TextView titleView;

    public AppCompatTextView badgeView;

    /**
     * setInternalIcon applies this tint again on every icon change, so swapping drawables keeps
     * the color state list.
     */
    public ColorStateList iconTint;

    public Drawable icon;
    public Drawable activeIcon;
    /**
     * Holds 1, 2 or 3 as handled by setState. It starts at 0, so the setState(1) at the end of
     * initFromAttributes is not skipped as a repeat.
     */
    public int state;
    public AppCompatImageView iconView;

    public MtUiControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFromAttributes(context, attrs);
    }

    /**
     * Only stores the drawable, which appears the next time setState enters state 2. If the view
     * is already in state 2, setState(2) returns early and the new drawable stays hidden until the
     * state changes and comes back.
     */
    public void setActiveIcon(Drawable drawable) {
        activeIcon = drawable;
    }

    /**
     * Shows the drawable at once in any state, so in state 2 it covers the active icon until the
     * state is set again.
     */
    public void setIcon(Drawable drawable) {
        icon = drawable;
        setInternalIcon(icon);
    }

    public MtUiControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFromAttributes(context, attrs);
    }

    private void setInternalIcon(Drawable icon) {
        // Before inflation, or in a layout with no icon view, nothing is drawn; callers have
        // already stored the drawable in a field.
        if (iconView == null) {
            return;
        }
        iconView.setImageDrawable(icon);
        iconView.setImageTintList(iconTint);
    }

    public final boolean isActive() {
        return state == 3;
    }

    /**
     * isActive under the name the OCR bars use: true in state 3, the disabled state.
     */
    public final boolean isDisabled() {
        return isActive();
    }

    public final void initFromAttributes(Context context, AttributeSet attrs) {
        boolean markLabelNoUpperCase;
        boolean removedState;
        boolean stackedLayout;
        boolean stateListEnabled;
        boolean textColorSpecified;
        Typeface labelTypeface;
        String labelText;
        String badgeText;
        int activeIconResId;
        int iconResId;
        ColorStateList textColor;
        int labelSize;
        int labelMargin;

        // Attribute indices follow R.styleable.MtUiControlView. Index 3 is read twice below and drives
        // both single-line ellipsizing and centering of the first child.
        TypedArray attrs2 = context.obtainStyledAttributes(attrs, R.styleable.MtUiControlView);
        try {
            iconResId = attrs2.getResourceId(5, 0);
            activeIconResId = attrs2.getResourceId(0, 0);
            labelText = attrs2.getString(6);
            int iconTintResId = attrs2.getResourceId(9, 0);
            // A resource id goes through AppCompatResources so theme-aware color state lists
            // resolve. A literal color in XML has no id, so it is read directly.
            if (iconTintResId == 0) {
                iconTint = attrs2.getColorStateList(9);
            } else {
                iconTint = AppCompatResources.getColorStateList(context, iconTintResId);
            }
            int textColorResId = attrs2.getResourceId(11, 0);
            if (textColorResId == 0) {
                textColor = attrs2.getColorStateList(11);
            } else {
                textColor = AppCompatResources.getColorStateList(context, textColorResId);
            }
            badgeText = attrs2.getString(2);
            labelSize = attrs2.getDimensionPixelSize(8, 0);
            labelMargin = attrs2.getDimensionPixelSize(7, 0);
            stackedLayout = attrs2.getBoolean(13, false);
            textColorSpecified = attrs2.getBoolean(10, false);
            markLabelNoUpperCase = attrs2.getBoolean(3, false);
            // The root locale makes the lowercased label the same whatever the device language is.
            if (attrs2.getBoolean(1, false) && labelText != null) {
                labelText = labelText.toLowerCase(Locale.ROOT);
            }
            removedState = attrs2.getBoolean(3, false);
            labelTypeface = attrs2.getFont(4);
        } finally {
            attrs2.recycle();
        }


        // An empty or missing label selects the icon-only layout and makes hasLabel false.
        if (TextUtils.isEmpty(labelText)) {
            stateListEnabled = true;
        } else {
            stateListEnabled = false;
        }

        boolean hasLabel = !stateListEnabled;

        // Example: label "Copy" with attribute 13 true gives the stacked labeled layout; with
        // attribute 13 false it gives the vertical labeled layout.
        int layout = stateListEnabled
                ? R.layout.mt_ui_control_view
                : stackedLayout ? R.layout.mt_ui_control_view_labeled_stacked
                                : R.layout.mt_ui_control_view_labeled_vertical;
        inflate(context, layout, this);


        iconView = findViewById(R.id.iconView);
        titleView = (TextView) findViewById(R.id.controlLabel);
        if (titleView != null) {
            if (labelTypeface != null) {
                titleView.setTypeface(labelTypeface);
            }
            if (removedState) {
                titleView.setEllipsize(TextUtils.TruncateAt.END);
                titleView.setSingleLine(true);
            }
            // In the non-stacked layout, attribute 10 moves the label to index 0 of its parent,
            // ahead of its siblings. The margin code below then pads the label's right side
            // instead of its left.
            if (!stackedLayout && textColorSpecified) {
                ViewGroup parent = (ViewGroup) titleView.getParent();
                parent.removeView(titleView);
                parent.addView(titleView, 0);
            }
        }
        Drawable drawable = null;
        Drawable iconDrawable = null;
        try {
            iconDrawable = AppCompatResources.getDrawable(context, iconResId);
        } catch (RuntimeException e) {
            // a missing or invalid resource leaves the icon unset
        }
        icon = iconDrawable;
        try {
            drawable = AppCompatResources.getDrawable(context, activeIconResId);
        } catch (RuntimeException e) {
            // a missing or invalid resource leaves the icon unset
        }
        activeIcon = drawable;
        badgeView = findViewById(R.id.buttonBadge);
        if (badgeView != null) {
            badgeView.setText(badgeText);
        }
        // The icon is drawn only here, after iconView is found and iconTint is read, so the
        // drawable and its tint take effect together.
        setInternalIcon(icon);
        if (hasLabel) {
            titleView = (TextView) findViewById(R.id.controlLabel);
            titleView.setText(labelText);
            if (textColor != null) {
                titleView.setTextColor(textColor);
            }
            if (labelSize > 0) {
                // The size attribute is already in pixels, so COMPLEX_UNIT_PX stops it from being
                // scaled a second time.
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelSize);
            }
            if (labelMargin > 0 ) {
                // In the stacked layout the margin becomes the label's top margin. It is skipped
                // if the label's layout params carry no margins.
                if (stackedLayout) {
                    ViewGroup.LayoutParams lp = titleView.getLayoutParams();
                    if (lp instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams mlp =
                                (ViewGroup.MarginLayoutParams) lp;
                        mlp.topMargin = labelMargin;
                        titleView.setLayoutParams(lp);
                    }
                } else {
                    // The padding goes on the right when the label was moved to the front and on
                    // the left otherwise; the other three paddings are kept.
                    if (textColorSpecified) {
                        titleView.setPadding(titleView.getPaddingLeft(),
                                titleView.getPaddingTop(), labelMargin,
                                titleView.getPaddingBottom());
                    } else {
                        titleView.setPadding(labelMargin, titleView.getPaddingTop(),
                                titleView.getPaddingRight(),
                                titleView.getPaddingBottom());
                    }
                }
            }
        }
        if (markLabelNoUpperCase && getChildCount() != 0) {
            View child = getChildAt(0);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            if (lp instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) lp).gravity = 1;
                child.setLayoutParams(lp);
            }
        }
        setState(1);
    }

    public final void setLabel(String text, boolean lowerCase) {
        if (titleView != null) {
            // text must not be null when lowerCase is true. When the layout has no label view, the
            // call does nothing.
            String label = lowerCase ? text.toLowerCase(Locale.ROOT) : text;
            titleView.setText(label);
        }
    }

    public int getState() {
        return state;
    }

    public void setState(int newState) {
        // A repeat call returns early, so entering the same state again does not reapply icons or
        // flags.
        if (newState == this.state) {
            return;
        }
        state = newState;
        if (newState == 1) {
            setInternalIcon(this.icon);
            ViewUtils.setEnabled(this.iconView, true);
            ViewUtils.setEnabled(this.titleView, true);
            ViewUtils.setActivated(this.iconView, false);
            ViewUtils.setActivated(this.titleView, false);
            setSelected(false);
            setEnabled(true);
        } else if (newState == 2) {
            // With no active icon set, the drawable already showing is kept rather than cleared.
            Drawable drawable = this.activeIcon;
            if (drawable != null) {
                setInternalIcon(drawable);
            }
            ViewUtils.setEnabled(this.iconView, true);
            ViewUtils.setEnabled(this.titleView, true);
            ViewUtils.setActivated(this.iconView, true);
            ViewUtils.setActivated(this.titleView, true);
            setSelected(true);
        } else if (newState == 3) {
            setInternalIcon(this.icon);
            ViewUtils.setEnabled(this.iconView, false);
            ViewUtils.setEnabled(this.titleView, false);
            ViewUtils.setActivated(this.iconView, false);
            ViewUtils.setActivated(this.titleView, false);
            setSelected(false);
        }
    }

    public CharSequence getText() {
        TextView tv = this.titleView;
        if (tv == null) {
            return null;
        }
        // Returns a plain String with any spans dropped, or null when the layout has no label
        // view.
        return tv.getText().toString();
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        // Only a clickable control that has an icon view is announced as an ImageButton. It is
        // reported enabled in every state except 3.
        if (hasOnClickListeners() && iconView != null) {
            info.setClassName(ImageButton.class.getName());
            boolean enabled = true;
            if (state == 3) {
                enabled = false;
            }
            info.setEnabled(enabled);
        }
    }

    public void setActiveIcon(int id) {
        Context context = getContext();
        Drawable drawable = null;
        try {
            drawable = AppCompatResources.getDrawable(context, id);
        } catch (RuntimeException e) {
            // a missing or invalid resource leaves the icon unset
        }
        // A failed lookup passes null, which clears the stored active icon.
        setActiveIcon(drawable);
    }

    public void setBadgeVisible(boolean visible) {
        ViewUtils.setVisible(badgeView, visible);
    }

    public void setIcon(int id) {
        Context context = getContext();
        Drawable drawable = null;
        try {
            drawable = AppCompatResources.getDrawable(context, id);
        } catch (RuntimeException e) {
            // a missing or invalid resource leaves the icon unset
        }
        // A failed lookup passes null, which clears the icon shown.
        setIcon(drawable);
    }

    public void setIconTint(ColorStateList colors) {
        // Without an icon view the tint is not stored either, whereas setIcon stores its drawable
        // before checking for the view.
        if (iconView == null) {
            return;
        }
        iconTint = colors;
        iconView.setImageTintList(colors);
    }
}
