package unnamed.translategraph;

import unnamed.KindedBinding;
import unnamed.ValueProvider4;

/**
 * ScreenComponent2's binding over one input, by kind (8, 23 to 29). Not unnamed.ProviderWrapper
 * (a JSON state set). What each kind builds is not shown, so get() fails (KindedBinding).
 */
public final class ProviderWrapper extends KindedBinding {
    public ProviderWrapper(ValueProvider4 input, byte kind) {
        super(null, kind, input);
    }
}
