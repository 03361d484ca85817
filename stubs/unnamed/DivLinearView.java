// Stand-in for DivKit's linear container view (a view of the layout renderer); only its type is used here.
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

public class DivLinearView extends LinearLayout {
    public DivLinearView(Context context) {
        super(context);
    }
}
