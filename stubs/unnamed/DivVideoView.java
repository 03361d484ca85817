// Stand-in for DivKit's video view (a view of the layout renderer); only its type is used here.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class DivVideoView extends FrameLayout {
    public DivVideoView(Context context) {
        super(context);
    }
}
