// Stand-in for DivKit's pager view (a view of the layout renderer); only its type is used here.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class DivPagerView extends FrameLayout {
    public DivPagerView(Context context) {
        super(context);
    }
}
