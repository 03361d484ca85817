// Stand-in for DivKit's gif image view (a view of the layout renderer); only its type is used here.
package unnamed;

import android.content.Context;
import android.widget.ImageView;

public class DivGifView extends ImageView {
    public DivGifView(Context context) {
        super(context);
    }
}
