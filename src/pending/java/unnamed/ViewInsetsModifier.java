package unnamed;

import android.view.View;

public interface ViewInsetsModifier {

    /**
     * Implementations receive the view, its insets and its relative padding, and return the value
     * that replaces insets.
     */
    sbg modifyInsets(View view, sbg insets, MutableRect2 relativePaddingPair);

}
