package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The view that holds a row of radio options (ConjugationAdapter's kind 0 shows them and reads
 * its resources for their spacing). No file in the tree builds it or reads a member of its own, so
 * it declares none (GUESS: a frame around the option list).
 */
public final class ConjugationRootView extends FrameLayout {
    public ConjugationRootView(Context context) {
        super(context);
    }

    public ConjugationRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
