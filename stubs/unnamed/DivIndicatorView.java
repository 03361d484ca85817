// Stand-in for DivKit's pager indicator view (a view of the layout renderer); only its type is used here.
package unnamed;

import android.content.Context;
import android.view.View;

public class DivIndicatorView extends View {
    public DivIndicatorView(Context context) {
        super(context);
    }
}
