package unnamed;

import android.view.View;

/**
 * Where a hosted fragment's views are looked up. FragmentViewProvider answers from the fragment's
 * own view.
 */
public abstract class ClipUtils {

    public abstract View findViewById(int id);

    public abstract boolean hasView();
}
