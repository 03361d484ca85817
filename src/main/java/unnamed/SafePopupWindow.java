/*
 * PopupWindow whose constructor sets a mode. The Context-based constructor gives mode 0, which
 * keeps stock behaviour. The View-based constructor gives mode 1, in which dismiss swallows two
 * exception types and setContentView turns on touch filtering for obscured windows.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

public final class SafePopupWindow extends PopupWindow {
    public final byte mode;

    public SafePopupWindow(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        this.mode = 0;
    }

    public SafePopupWindow(View view, int i, int i2, boolean z) {
        super(view, i, i2, z);
        this.mode = 1;
    }

    @Override
    public void dismiss() {
        switch (this.mode) {
            case 1:
                try {
                    super.dismiss();
                    return;
                } catch (IllegalStateException | IllegalArgumentException unused) {
                    return;
                }
            default:
                super.dismiss();
                return;
        }
    }

    @Override
    public void setContentView(View view) {
        switch (this.mode) {
            case 1:
                if (view != null) {
                    // A null view skips the flag but still reaches super; with the flag set, the
                    // view drops touches that arrive while another visible window covers it.
                    view.setFilterTouchesWhenObscured(true);
                }
                super.setContentView(view);
                return;
            default:
                super.setContentView(view);
                return;
        }
    }
}
