package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Builds an error slab's root layout on the first read of its lazy root (DispatchInvoker's kind
 * 26): the layout is prepared, its constraints are cloned, bound to the slab's model, applied
 * back and styled.
 */
public final class SlabRootLayoutSupplier implements Function0 {
    public final ErrorSlabBase slab;

    public SlabRootLayoutSupplier(ErrorSlabBase slab) {
        this.slab = slab;
    }

    @Override
    public final Object invoke() {
        ErrorSlabBase errorSlab = this.slab;
        SlabLayoutHelper layout = errorSlab.slabHelper;
        // Order matters. The layout is prepared first, so the cloned constraints start from it.
        // The slab then adjusts the clone before it is applied back and reported.
        DivRenderUtils.prepareLayout(layout);
        ConstraintSetHelper constraintSetHelper = new ConstraintSetHelper();
        constraintSetHelper.cloneFrom(layout);
        errorSlab.bindModel(constraintSetHelper);
        constraintSetHelper.applyTo(layout);
        errorSlab.applyRootStyle(layout);
        return layout;
    }
}
