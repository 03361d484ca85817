// Stand-in for DivKit's separator view (a view of the layout renderer); only its type is used here.
package unnamed;

import android.content.Context;
import android.view.View;

public class DivSeparatorView extends View {
    public DivSeparatorView(Context context) {
        super(context);
    }
}
