// Stand-in for DivKit's tabs view (a view of the layout renderer); only its type is used here.
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

public class DivTabsView extends LinearLayout {
    public DivTabsView(Context context) {
        super(context);
    }
}
