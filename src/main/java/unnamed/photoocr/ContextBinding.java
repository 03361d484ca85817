package unnamed.photoocr;

import unnamed.KindedBinding;

/**
 * PatchOwner's binding over the view's context (kind 0), the input of one WrapperFactory. Not
 * unnamed.ContextBinding (another meaning). What it builds is not shown, so get() fails
 * (KindedBinding).
 */
public final class ContextBinding extends KindedBinding {
    public ContextBinding(Object contextInstance, byte kind) {
        super(contextInstance, kind);
    }
}
