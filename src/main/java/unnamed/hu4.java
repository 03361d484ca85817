package unnamed;

import android.view.View;

/**
 * The wrap-content size of the extended floating action button a: its measured size.
 */
public class hu4 {
    public final View a;

    public hu4(View a) {
        this.a = a;
    }

    public int getWidth() {
        return a.getMeasuredWidth();
    }

    public int getHeight() {
        return a.getMeasuredHeight();
    }
}
