package unnamed.photoocr;

import unnamed.KindedBinding;
import unnamed.ValueProvider4;

/**
 * PatchOwner's binding of three inputs by kind with a flag (kind 2, flag false). Not
 * unnamed.PairFactory (the app component's two-input bindings). What it builds is not shown, so
 * get() fails (KindedBinding).
 */
public final class PairFactory extends KindedBinding {
    public final boolean flag;

    public PairFactory(ValueProvider4 first, ValueProvider4 second, ValueProvider4 third, byte kind, boolean flag) {
        super(null, kind, first, second, third);
        this.flag = flag;
    }
}
