package unnamed.translategraph;

import unnamed.KindedBinding;
import unnamed.ValueProvider4;

/**
 * ScreenComponent2's binding over one input, by kind (8, 23 to 29). Not unnamed.ProviderWrapper
 * (a JSON state set). Kind 23 is kept by the translation fragment; what the other kinds build is not shown.
 */
public final class ProviderWrapper extends KindedBinding {
    public ProviderWrapper(ValueProvider4 input, byte kind) {
        super(null, kind, input);
    }

    @Override
    public Object get() {
        if (kind == 23) {
            // The subtitle provider over the title holder, which the fragment only keeps (its w96,
            // focusController). GUESS: a part that does nothing; its input is not asked.
            return new unnamed.UnshownScreenPart("ProviderWrapper kind 23");
        }
        return super.get();
    }
}
