package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * The touch listener PromoViewHolder sets on its title (kind 4): touches go to the holder's gesture
 * detector, whose confirmed single tap clicks the title (PagerGestureListener kind 3), so the
 * second tap of a double tap does not click it.
 */
public final class ViewTouchListener implements View.OnTouchListener {
    public final PromoViewHolder holder;
    public final byte kind;

    public ViewTouchListener(PromoViewHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return this.holder.clickHandler.onTouchEvent(event);
    }
}
