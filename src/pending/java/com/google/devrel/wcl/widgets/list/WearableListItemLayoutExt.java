/*
 * Row layout that restyles itself when the WearableListView reports whether it sits at the centre.
 * The centred row gets the active circle colour and a fully opaque name. Other rows get the faded
 * colour and reduced name alpha. The child views are found in onFinishInflate, so the centre
 * callbacks and both setters work only after inflation.
 */
package com.google.devrel.wcl.widgets.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.support.wearable.view.WearableListView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.devrel.wcl.R;

public class WearableListItemLayoutExt
        extends LinearLayout
        implements WearableListView.OnCenterProximityListener {

    private TextView codeView;

    private TextView nameView;

    private ImageView checkView;

    /**
     * The integer resource is a percentage, so a value of 40 gives an alpha of 0.4.
     */
    private final float fadedAlpha = getResources().getInteger(R.integer.wcl_action_text_faded_alpha) / 100f;

    private final int fadedCircleColor = getResources().getColor(R.color.wcl_list_circle_faded_color);

    private final int activeCircleColor = getResources().getColor(R.color.wear_lang_item_bg_active);

    public WearableListItemLayoutExt(Context context) {
        this(context, null);
    }

    public WearableListItemLayoutExt(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WearableListItemLayoutExt(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // WearableListView.OnCenterProximityListener implementations

    @Override
    public void onCenterPosition(boolean animate) {
        setCircleColor(activeCircleColor);
        nameView.setAlpha(1f);
    }

    @Override
    public void onNonCenterPosition(boolean animate) {
        setCircleColor(fadedCircleColor);
        nameView.setAlpha(fadedAlpha);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        codeView = (TextView) findViewById(R.id.textCode);
        nameView = (TextView) findViewById(R.id.text);
        checkView = (ImageView) findViewById(R.id.checkMark);

        // Sizes the code circle once at inflation to the selected radius.
        setCircleRadius(
                (int) getResources().getDimension(R.dimen.wcl_list_circle_radius_selected));

        // Starts hidden, so a row shows the check mark only after its binding makes it visible.
        checkView.setVisibility(View.GONE);
    }

    /**
     * Only ShapeDrawable and GradientDrawable backgrounds are recoloured; any other background is
     * left unchanged.
     */
    public void setCircleColor(int color) {
        Drawable background = codeView.getBackground();
        if (background instanceof ShapeDrawable) {
            ((ShapeDrawable) background).getPaint().setColor(color);
        } else if (background instanceof GradientDrawable) {
            ((GradientDrawable) background).setColor(color);
        }
    }

    public void setCircleRadius(float radius) {
        ViewGroup.LayoutParams params = codeView.getLayoutParams();
        // Diameter is twice the radius, truncated to whole pixels: a radius of 20.3 gives 40.6 and
        // thus 40.
        params.width = (int) (radius * 2);
        params.height = (int) (radius * 2);
        codeView.setLayoutParams(params);
        // Requests a new layout pass so the changed width and height take effect.
        codeView.requestLayout();
    }
}
