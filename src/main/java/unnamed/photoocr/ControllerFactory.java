package unnamed.photoocr;

import unnamed.KindedBinding;
import unnamed.ValueProvider4;

/**
 * PatchOwner's controller binding: the view's context, a dependency binding, a source binding and a
 * scoped source binding. Not unnamed.ControllerFactory (an ad component's interface). It builds
 * the view's OcrScope (GUESS, see get()).
 */
public final class ControllerFactory extends KindedBinding {
    public ControllerFactory(Object contextInstance, ValueProvider4 dependency, ValueProvider4 source, ValueProvider4 scopedSource) {
        super(contextInstance, (byte) -1, dependency, source, scopedSource);
    }

    /**
     * The view's OcrScope: the screen's view model store (the dependency binding, the screen) and
     * the analytics holder (the scoped source). GUESS: the source binding (the promo's
     * dependencies) is not read, the promo being off (PhotoOcrScope).
     */
    @Override
    public Object get() {
        androidx.lifecycle.ViewModelStoreOwner screen = (androidx.lifecycle.ViewModelStoreOwner) this.inputs[0].get();
        return new unnamed.PhotoOcrScope(screen.getViewModelStore(), (unnamed.AnalyticsHolder) this.inputs[2].get());
    }
}
