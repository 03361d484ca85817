package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * A container whose children are laid out in a grid.
 */
public abstract class FlexSource extends ViewGroup {
    public FlexSource(Context context) {
        super(context);
    }
}
