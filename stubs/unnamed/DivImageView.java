// Stand-in for DivKit's image view (a view of the layout renderer); only its type is used here.
package unnamed;

import android.content.Context;
import android.widget.ImageView;

public class DivImageView extends ImageView {
    public DivImageView(Context context) {
        super(context);
    }
}
