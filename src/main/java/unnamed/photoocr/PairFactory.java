package unnamed.photoocr;

import unnamed.KindedBinding;
import unnamed.ValueProvider4;

/**
 * PatchOwner's binding of three inputs by kind with a flag (kind 2, flag false). Not
 * unnamed.PairFactory (the app component's two-input bindings). Kind 2 builds the view's
 * interactor (GUESS, see get()).
 */
public final class PairFactory extends KindedBinding {
    public final boolean flag;

    public PairFactory(ValueProvider4 first, ValueProvider4 second, ValueProvider4 third, byte kind, boolean flag) {
        super(null, kind, first, second, third);
        this.flag = flag;
    }

    /**
     * Kind 2 is the presenter's save and share interactor over the view's lifecycle owner (the first
     * input, HolderFactory kind 28). GUESS: the other two inputs are not read.
     */
    @Override
    public Object get() {
        if (this.kind == 2) {
            return new unnamed.PhotoOcrInteractor((androidx.lifecycle.LifecycleOwner) this.inputs[0].get());
        }
        return super.get();
    }
}
