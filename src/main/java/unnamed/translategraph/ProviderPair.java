package unnamed.translategraph;

import unnamed.KindedBinding;
import unnamed.ValueProvider4;

/**
 * ScreenComponent2's binding over three inputs, by kind (2, 6; the form without a kind is another
 * binding of the same class). Not unnamed.ProviderPair (the two-provider pair). Kind 2 is the keyboard
 * state (the fragment's statePresenter); what the others build is not shown.
 */
public final class ProviderPair extends KindedBinding {
    public ProviderPair(ValueProvider4 first, ValueProvider4 second, ValueProvider4 third, byte kind) {
        super(null, kind, first, second, third);
    }

    public ProviderPair(ValueProvider4 first, ValueProvider4 second, ValueProvider4 third) {
        super(null, (byte) -1, first, second, third);
    }

    @Override
    public Object get() {
        if (kind == 2) {
            // The state presenter (the fragment's bb8: b = the keyboard's shown state and height) over
            // the screen's view, its first input. KeyboardStateObserver takes only the view; the activity
            // and lifecycle owner inputs are what its original body used, which is not in the tree.
            // GUESS from the fragment's reads.
            return new unnamed.KeyboardStateObserver((android.view.View) inputs[0].get());
        }
        return super.get();
    }
}
