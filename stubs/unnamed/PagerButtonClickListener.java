// Stand-in for the ads SDK's multi-banner arrow button listener (direction 0 left, 1 right); the arrows do nothing here.
package unnamed;

import android.view.View;

public class PagerButtonClickListener implements View.OnClickListener {
    public final Object pager;
    public final Object reporter;
    public final Object binder;
    public final byte direction;

    public PagerButtonClickListener(Object pager, Object reporter, Object binder, byte direction) {
        this.pager = pager;
        this.reporter = reporter;
        this.binder = binder;
        this.direction = direction;
    }

    @Override
    public void onClick(View view) {
    }
}
