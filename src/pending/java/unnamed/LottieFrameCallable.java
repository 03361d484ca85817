/*
 * Callable that, when run, calls the given Lottie view's method m with the stored frame and
 * returns the result.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;

import java.util.concurrent.Callable;

public final class LottieFrameCallable implements Callable {
    public final LottieAnimationView view;
    public final int frame;

    public LottieFrameCallable(LottieAnimationView lottieAnimationView, int i) {
        this.view = lottieAnimationView;
        this.frame = i;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i = LottieAnimationView.a;
        return this.view.m(this.frame);
    }
}
