// Stand-in for DivKit's select view (a view of the layout renderer); only its type is used here.
package unnamed;

import android.content.Context;
import android.widget.TextView;

public class DivSelectView extends TextView {
    public DivSelectView(Context context) {
        super(context);
    }
}
