// Stand-in for DivKit's frame container view (a view of the layout renderer); only its type is used here.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class DivFrameView extends FrameLayout {
    public DivFrameView(Context context) {
        super(context);
    }
}
