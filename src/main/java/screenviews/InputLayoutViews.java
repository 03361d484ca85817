package screenviews;

import android.view.View;

/** The translation screen's input layout: the container that holds the input field. */
public interface InputLayoutViews {
    View inputContainer();
}
