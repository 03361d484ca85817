package unnamed;

import androidx.viewpager2.widget.ViewPager2;
import android.view.View;
import android.view.ViewParent;

/**
 * Mode 0 ignores clicks. Any other mode forwards them upward, so one class serves both cases.
 */
public final class ParentClickForwarder implements View.OnClickListener {

    private final void handleView (View view) {}

    @Override
    public final void onClick (View view) {
        switch (mode) {
            case 0: {
                break;
            }
            default: {
                // Forwards the click to the ViewPager2 two levels above the clicked view
                ViewParent parent = view != null
                        ? view.getParent()
                        : null;
                ViewParent grandParent = parent != null
                        ? parent.getParent()
                        : null;
                // Only a ViewPager2 two levels up gets the click. A null view, a missing
                // parent or any other grandparent type leaves the click unhandled.
                ViewPager2 container = grandParent instanceof ViewPager2
                        ? (ViewPager2) grandParent
                        : null;
                if (container != null) {
                    container.callOnClick();
                    break;
                }
                break;
            }
        }
    }

    public final byte mode;
    public ParentClickForwarder(byte mode) {
        super();
        this.mode = mode;
    }
}
