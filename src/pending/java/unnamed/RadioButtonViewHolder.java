package unnamed;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * Holds the radio button, which is also the item's root view.
 */
public final class RadioButtonViewHolder extends ViewHolderRef {
    public final AppCompatRadioButton radioButton;

    public RadioButtonViewHolder(AppCompatRadioButton radioButton) {
        super(radioButton);
        this.radioButton = radioButton;
    }
}
