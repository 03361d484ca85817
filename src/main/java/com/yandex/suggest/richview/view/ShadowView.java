/*
 * A frame that draws a shadow drawable at the top or bottom edge, or no background when the shadow
 * is hidden. The caller sets shadowVisible and bottom, then calls updateShadow.
 */
package com.yandex.suggest.richview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import ru.yandex.translate.R;

class ShadowView extends FrameLayout {
    public boolean bottom;
    public final FrameLayout.LayoutParams layoutParams;
    public boolean shadowVisible;

    public ShadowView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.suggest_richViewStyle);
        // Full width, wrapped height and gravity 48, which is Gravity.TOP. updateShadow reuses and
        // changes this same object.
        this.layoutParams = new FrameLayout.LayoutParams(-1, -2, 48);
    }

    public final void updateShadow() {
        if (!this.shadowVisible) {
            // Resource 0 removes the background but leaves the layout params as they were.
            setBackgroundResource(0);
            return;
        }
        FrameLayout.LayoutParams layoutParams = this.layoutParams;
        // 80 is Gravity.BOTTOM and 48 is Gravity.TOP, so the frame sticks to the edge that matches
        // the drawable.
        layoutParams.gravity = this.bottom ? 80 : 48;
        setLayoutParams(layoutParams);
        setBackgroundResource(this.bottom ? R.drawable.suggest_richview_shadow_foreground_bottom : R.drawable.suggest_richview_shadow_foreground_top);
    }
}
