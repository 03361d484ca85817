/*
 * Holds a RecyclerView item whose whole item view is one AppCompatRadioButton, kept in a typed
 * field so binding code needs no cast.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.appcompat.widget.AppCompatRadioButton;

public final class RadioButtonViewHolder extends ViewHolder {
    public final AppCompatRadioButton radioButton;

    public RadioButtonViewHolder(AppCompatRadioButton radioButton) {
        super(radioButton);
        this.radioButton = radioButton;
    }
}
