/*
 * Routes a view's layout change to one of four actions, chosen by the kind byte fixed at
 * construction. The stored target is cast to the type that kind expects, so kind and target must
 * be paired correctly when the listener is built. Kind 0 posts work for a carousel layout manager
 * when the bounds moved, kind 1 re-centres a mic overlay on the new size, kind 2 re-requests
 * insets when the height changed, and kind 3 hands every coordinate to a banner controls
 * container.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.monetization.ads.nativeads.view.pager.MultiBannerControlsContainer;

import java.util.WeakHashMap;

import ru.yandex.translate.ui.widgets.MicAnimationOverlayView;

public final class LayoutChangeDispatcher implements View.OnLayoutChangeListener {
    public final byte kind;
    public final Object target;

    public LayoutChangeDispatcher(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) target;
                // Only a real bounds change schedules anything; post runs the DispatchRunnable
                // later on the view's message queue instead of inside this callback.
                if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                    view.post(new DispatchRunnable(carouselLayoutManager, (byte) 8));
                    return;
                }
                return;
            case 1:
                ((MicAnimationOverlayView) target).updateCenter(new Rect(0, 0, right - left, bottom - top));
                return;
            case 2:
                View targetView = (View) target;
                // Only the height is compared, so a change in width alone does nothing here.
                if (bottom - top != oldBottom - oldTop) {
                    ViewInsets.requestApply(targetView); // GUESS: BottomSheetInsetsListener refits the sheet to the new height
                    return;
                }
                return;
            case 3:
                MultiBannerControlsContainer.b((MultiBannerControlsContainer) target, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
            // Any kind other than 0 to 3 throws an IllegalStateException.
            default:
                throw new IllegalStateException("LayoutChangeDispatcher kind " + kind + " waits in LayoutChangeDispatcherRest");
        }
    }
}
