package unnamed.ocrview;

import unnamed.KindedBinding;
import unnamed.ValueProvider4;
import unnamed.OcrViewModule;

/**
 * ComponentGraph's binding built from five inputs by its module, an input of its ProviderSet. The
 * name stands for other classes elsewhere in the tree. What it builds is not shown, so get() fails
 * (KindedBinding).
 */
public final class PresenterHolder extends KindedBinding {
    public PresenterHolder(OcrViewModule module, ValueProvider4 input1, ValueProvider4 input2, ValueProvider4 input3, ValueProvider4 input4, ValueProvider4 input5) {
        super(module, (byte) -1, input1, input2, input3, input4, input5);
    }
}
