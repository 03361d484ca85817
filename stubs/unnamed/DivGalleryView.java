// Stand-in for DivKit's gallery view (a view of the layout renderer); only its type is used here.
package unnamed;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;

public class DivGalleryView extends RecyclerView {
    public DivGalleryView(Context context) {
        super(context);
    }
}
