package binding;

import android.widget.TextView;

/** The toolbar's title part: the text view that shows the screen title. */
public final class ToolbarTitleBinding {
    public final TextView title;

    public ToolbarTitleBinding(TextView title) {
        this.title = title;
    }
}
