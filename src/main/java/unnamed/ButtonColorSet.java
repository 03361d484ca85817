package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The colours of CommonUtils.renderLabeledButton, which nothing calls: it asks them for the
 * button's colours in the current pressed and focused state; the result goes to the button as is.
 */
public interface ButtonColorSet {
    Object resolve(Boolean pressed, Boolean focused, Composer composer);
}
