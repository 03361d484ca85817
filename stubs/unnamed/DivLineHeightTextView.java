// Stand-in for DivKit's text view (a view of the layout renderer); only its type is used here.
package unnamed;

import android.content.Context;
import android.widget.TextView;

public class DivLineHeightTextView extends TextView {
    public DivLineHeightTextView(Context context) {
        super(context);
    }
}
