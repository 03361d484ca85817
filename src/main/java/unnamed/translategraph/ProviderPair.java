package unnamed.translategraph;

import unnamed.KindedBinding;
import unnamed.ValueProvider4;

/**
 * ScreenComponent2's binding over three inputs, by kind (2, 6; the form without a kind is another
 * binding of the same class). Not unnamed.ProviderPair (the two-provider pair). What it builds is
 * not shown, so get() fails (KindedBinding).
 */
public final class ProviderPair extends KindedBinding {
    public ProviderPair(ValueProvider4 first, ValueProvider4 second, ValueProvider4 third, byte kind) {
        super(null, kind, first, second, third);
    }

    public ProviderPair(ValueProvider4 first, ValueProvider4 second, ValueProvider4 third) {
        super(null, (byte) -1, first, second, third);
    }
}
