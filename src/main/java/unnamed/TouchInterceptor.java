package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Kind 0: the touch interceptor of the dictionary item popup (OverflowPopupWindow). The popup has
 * no background, so a touch outside it does not close it by itself: an outside touch dismisses it
 * here and is consumed; every other touch goes on to the popup's content.
 */
public final class TouchInterceptor implements View.OnTouchListener {
    public final Object owner;
    public final byte kind;

    public TouchInterceptor(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            ((PopupWindow) this.owner).dismiss();
            return true;
        }
        return false;
    }
}
