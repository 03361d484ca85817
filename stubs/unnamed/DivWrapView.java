// Stand-in for DivKit's wrap container view (a view of the layout renderer); only its type is used here.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class DivWrapView extends FrameLayout {
    public DivWrapView(Context context) {
        super(context);
    }
}
