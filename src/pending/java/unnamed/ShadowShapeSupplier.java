package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Hands an animated shadow its factory's shape (DispatchInvoker's kind 14).
 */
public final class ShadowShapeSupplier implements Function0 {
    public final ShadowFactory factory;

    public ShadowShapeSupplier(ShadowFactory factory) {
        this.factory = factory;
    }

    @Override
    public final Object invoke() {
        return this.factory.shape;
    }
}
