// Stand-in for DivKit's custom container view (a view of the layout renderer); only its type is used here.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class DivCustomContainerView extends FrameLayout {
    public DivCustomContainerView(Context context) {
        super(context);
    }
}
