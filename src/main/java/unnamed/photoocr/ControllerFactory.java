package unnamed.photoocr;

import unnamed.KindedBinding;
import unnamed.ValueProvider4;

/**
 * PatchOwner's controller binding: the view's context, a dependency binding, a source binding and a
 * scoped source binding. Not unnamed.ControllerFactory (an ad component's interface). What it
 * builds is not shown, so get() fails (KindedBinding).
 */
public final class ControllerFactory extends KindedBinding {
    public ControllerFactory(Object contextInstance, ValueProvider4 dependency, ValueProvider4 source, ValueProvider4 scopedSource) {
        super(contextInstance, (byte) -1, dependency, source, scopedSource);
    }
}
