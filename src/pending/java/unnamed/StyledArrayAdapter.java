/*
 * Array adapter for a dropdown in which the row matching the dropdown's current text gets the
 * style's selected background color. When the style has a ripple color, that background is tinted
 * for selected and hovered states and wrapped in a ripple drawable. updateColorStates precomputes
 * both color state lists from the style and must run again whenever those style colors change.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.WeakHashMap;

public final class StyledArrayAdapter extends ArrayAdapter {
    public ColorStateList tintList;
    public ColorStateList rippleColorList;
    public final DropdownTextView style;

    public StyledArrayAdapter(DropdownTextView style, Context context, int resource, String[] items) {
        super(context, resource, items);
        this.style = style;
        updateColorStates();
    }

    public final void updateColorStates() {
        DropdownTextView style = this.style;
        ColorStateList colorStateList = null;
        ColorStateList rippleColor = style.rippleColor;
        // Pressed rows use the ripple's pressed color and any other state is transparent (0).
        // ColorStateList picks the first spec that matches, so the empty spec has to stay last as
        // the fallback.
        if (rippleColor != null) {
            this.rippleColorList = new ColorStateList(new int[][]{new int[]{android.R.attr.state_pressed}, new int[0]}, new int[]{rippleColor.getColorForState(new int[]{android.R.attr.state_pressed}, 0), 0});
        } else {
            this.rippleColorList = null;
        }
        int backgroundColor = style.selectedBackgroundColor;
        // tintList exists only with a non-zero background and a ripple color. Selected or hovered
        // rows that are not pressed get the ripple color blended over the background by
        // ColorBlending.composite; other rows get the plain background.
        if (backgroundColor != 0 && (rippleColor = style.rippleColor) != null) {
            this.tintList = new ColorStateList(new int[][]{new int[]{android.R.attr.state_selected, -android.R.attr.state_pressed}, new int[]{android.R.attr.state_hovered, -android.R.attr.state_pressed}, new int[0]}, new int[]{ColorBlending.composite(rippleColor.getColorForState(new int[]{android.R.attr.state_selected, -android.R.attr.state_pressed}, 0), backgroundColor), ColorBlending.composite(rippleColor.getColorForState(new int[]{android.R.attr.state_hovered, -android.R.attr.state_pressed}, 0), backgroundColor), backgroundColor});
        } else {
            this.tintList = colorStateList;
        }
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            DropdownTextView style = this.style;
            int backgroundColor = style.selectedBackgroundColor;
            // Non-matching rows get null, so a recycled convertView loses any highlight left from
            // its previous position.
            Drawable colorDrawable = (style.getText().toString().contentEquals(textView.getText()) && style.selectedBackgroundColor != 0) ? new ColorDrawable(backgroundColor) : null;
            // Ripple wrapping needs rippleColorList; without it the flat color is used as is.
            if (colorDrawable != null && this.rippleColorList != null) {
                colorDrawable.setTintList(this.tintList);
                colorDrawable = new RippleDrawable(this.rippleColorList, colorDrawable, null);
            }
            textView.setBackground(colorDrawable);
        }
        return view;
    }
}
