package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener of the dictionary result list. Kind 1: TabController. A touch on the list hands
 * tab selection back to the scroll position (scrollMode 0), which a tab click had taken over.
 * The touch is never consumed.
 */
public final class TouchDispatcher implements View.OnTouchListener {
    public final Object host;
    public final byte kind;

    public TouchDispatcher(Object host, byte kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 1:
                if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    ((TabController) this.host).scrollMode = 0;
                }
                return false;
            default:
                return false;
        }
    }
}
