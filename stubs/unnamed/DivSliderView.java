// Stand-in for DivKit's slider view (a view of the layout renderer); only its type is used here.
package unnamed;

import android.content.Context;
import android.view.View;

public class DivSliderView extends View {
    public DivSliderView(Context context) {
        super(context);
    }
}
