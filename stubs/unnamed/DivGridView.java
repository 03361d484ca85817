// Stand-in for DivKit's grid container view (a view of the layout renderer); only its type is used here.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class DivGridView extends FrameLayout {
    public DivGridView(Context context) {
        super(context);
    }
}
