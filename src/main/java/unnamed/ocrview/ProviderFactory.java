package unnamed.ocrview;

import unnamed.KindedBinding;
import unnamed.ValueProvider4;
import unnamed.OcrViewModule;

/**
 * ComponentGraph's binding over one of its constructor arguments (kinds 11 and 12: the first lazy
 * and the value source), made by its module. Not unnamed.ProviderFactory (an ad renderer's
 * factory). What it builds is not shown, so get() fails (KindedBinding).
 */
public final class ProviderFactory extends KindedBinding {
    public ProviderFactory(OcrViewModule module, ValueProvider4 holder, byte kind) {
        super(module, kind, holder);
    }
}
