package screenviews;

import android.view.View;

/** The translation screen's header part: the headers above the content. */
public interface HeaderViews {
    View contentHeaders();
}
