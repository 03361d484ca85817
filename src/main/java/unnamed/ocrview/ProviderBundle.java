package unnamed.ocrview;

import unnamed.KindedBinding;
import unnamed.ValueProvider4;
import unnamed.OcrViewModule;

/**
 * ComponentGraph's binding built from nine inputs by its module: the OCR recognition session
 * (OcrEngineProvider reads the bundle binding's value as OcrRecognitionSession, whose constructor
 * takes a SessionBuilder: how the nine inputs make it is not shown). Not unnamed.ProviderBundle
 * (the offline settings' bundle). get() fails (KindedBinding).
 */
public final class ProviderBundle extends KindedBinding {
    public ProviderBundle(OcrViewModule module, ValueProvider4 input1, ValueProvider4 input2, ValueProvider4 input3, ValueProvider4 input4, ValueProvider4 input5, ValueProvider4 input6, ValueProvider4 input7, ValueProvider4 input8, ValueProvider4 input9) {
        super(module, (byte) -1, input1, input2, input3, input4, input5, input6, input7, input8, input9);
    }
}
