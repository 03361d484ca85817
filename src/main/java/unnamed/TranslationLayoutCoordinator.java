package unnamed;

import android.view.View;

/**
 * ScreenComponent2's toolbar presenter (ServiceFactory4 kind 16), which the translation fragment
 * keeps as its layout coordinator: it starts it with the screen's parts and calls k() after the
 * translation, dictionary or history is shown or hidden. Its body is not in the tree. GUESS: k()
 * lays the screen out again, since what it shows has changed.
 */
public final class TranslationLayoutCoordinator implements LayoutCoordinatorPart {
    public final View root;

    public TranslationLayoutCoordinator(View root) {
        this.root = root;
    }

    @Override
    public void start() {
    }

    @Override
    public void k() {
        root.requestLayout();
    }
}
