package unnamed;

import android.view.ViewGroup;

/**
 * A size the extended floating action button can take: its width and height, the start and end
 * paddings, and the layout params to apply.
 */
public interface u83 {
    int getWidth();

    int getHeight();

    int d();

    int t();

    ViewGroup.LayoutParams m();
}
