package unnamed;

import android.view.View;

/** Fades a view in over 250 ms; MtUiProgressBarLayout posts it to show itself after its delay. */
public final class FadeInRunnable implements Runnable {
    public final View view;

    public FadeInRunnable(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        ViewUtils.fadeIn(view, 250L);
    }
}
