package toolbar;

import android.view.View;

/** A screen's toolbar part: its view. */
public interface ToolbarComponent {
    View getView();
}
