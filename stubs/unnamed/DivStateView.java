// Stand-in for DivKit's state container view (a view of the layout renderer); only its type is used here.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class DivStateView extends FrameLayout {
    public DivStateView(Context context) {
        super(context);
    }
}
