package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import java.util.LinkedHashMap;

/**
 * Collects the views of a progress row before a ProgressViewHolder is made from them.
 */
public final class ProgressViewBuilder {
    public View rootView;
    public CheckBox checkBox;
    public ProgressBar progressBar;
    /** Further views of the row, by id. */
    public final LinkedHashMap extras = new LinkedHashMap();
}
