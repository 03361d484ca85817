/*
 * A touch listener whose answer is fixed by the byte given at construction.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class TouchConsumer implements View.OnTouchListener {
    public final byte nonstandardUse;

    public TouchConsumer(byte nonstandardUse) {
        this.nonstandardUse = nonstandardUse;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Mode 0 returns true, consuming every event before the view sees it; any other mode
        // returns false.
        switch (this.nonstandardUse) {
            case 0:
                return true;
            default:
                return false;
        }
    }
}
