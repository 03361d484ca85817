package unnamed;

import androidx.activity.OnBackPressedCallback;

/**
 * ProviderFactory6 kind 21 (ScreenComponent2's offsetProvider, as ProviderFactory6Screens builds it over
 * the screen's stub inflater and its layout source, ComponentProvider4 kind 5): the translation fragment
 * adds it to the activity's back dispatcher for its view's lifecycle. Its body is not in the tree.
 * GUESS: it starts disabled, so back presses go on to the screen as before; the layout source is kept
 * as its binding and not asked (its class, kind 5's GuideController, is not in the tree).
 */
public final class ViewStubBinder extends OnBackPressedCallback {
    public final ViewStubInflater inflater;
    public final ValueProvider4 layoutSource;

    public ViewStubBinder(ViewStubInflater inflater, ValueProvider4 layoutSource) {
        super(false);
        this.inflater = inflater;
        this.layoutSource = layoutSource;
    }

    @Override
    public void handleOnBackPressed() {
    }
}
