/*
 * Copies into final fields the root view, check box, progress bar and map of extras that a
 * ProgressViewBuilder holds; the map is shared by reference, not copied.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import java.util.LinkedHashMap;

public final class ProgressViewHolder {

    public final View rootView;

    public final CheckBox checkBox;

    public final ProgressBar progressBar;

    public final LinkedHashMap extras;

    public ProgressViewHolder(ProgressViewBuilder builder) {
        this.rootView = builder.rootView;
        this.checkBox = builder.checkBox;
        this.progressBar = builder.progressBar;
        this.extras = builder.extras;
    }
}
