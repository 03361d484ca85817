/*
 * Drives a swipe-to-dismiss gesture. Vertical progress and horizontal swipes move the content
 * against the offset, fade the container background and shrink the content. Dismissal is armed
 * once the offset passes a tenth of the container's height or width. On finish it either notifies
 * every dismiss listener or animates everything back.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class SwipeDismissHandler implements ProgressListener {
    public boolean dismissable;
    public final View content;
    public final ViewGroup container;
    public final DismissibleLayout callbacks;

    public SwipeDismissHandler(DismissibleLayout callbacks, ViewGroup container, View content) {
        this.callbacks = callbacks;
        this.container = container;
        this.content = content;
    }

    @Override
    public final void onProgress(float f) {
        this.content.setTranslationY(-f);
        updateVisuals(this.container.getHeight(), f);
    }

    @Override
    public final void onFinish() {
        if (this.dismissable) {
            DismissEvent event = DismissEvent.SWIPE;
            ArrayList listeners = this.callbacks.dismissListeners;
            int size = listeners.size();
            int i = 0;
            while (i < size) {
                Object obj = listeners.get(i);
                i++;
                ((Function1) obj).invoke(event);
            }
        } else {
            // Below the threshold, the content returns to rest over 300 ms, and
            // BackgroundAlphaUpdater starts from the current background alpha.
            this.content.animate().setDuration(300L).translationX(0.0f).translationY(0.0f).scaleX(1.0f).scaleY(1.0f).start();
            View view = this.container;
            int alpha = view.getBackground().getAlpha();
            view.animate().setDuration(300L).setUpdateListener(new BackgroundAlphaUpdater(this, alpha)).start();
        }
        // Cleared on both paths so the next gesture starts disarmed.
        this.dismissable = false;
    }

    @Override
    public final void onSwipe(float f) {
        this.content.setTranslationX(-f);
        updateVisuals(this.container.getWidth(), f);
    }

    public final void updateVisuals(int i, float f) {
        Drawable background = this.container.getBackground();
        float size = i;
        // With a width of 1000 and an offset of 200, alpha is 204 and scale is 0.98. dismissable
        // is true because 200 exceeds 100.
        background.setAlpha((int) (((size - Math.abs(f)) / size) * 255.0f));
        float scale = 0.9f + (0.100000024f * (1.0f - Math.abs(f / size)));
        this.content.setScaleX(scale);
        this.content.setScaleY(scale);
        this.dismissable = size * 0.1f < Math.abs(f);
    }
}
