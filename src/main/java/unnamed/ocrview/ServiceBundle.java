package unnamed.ocrview;

import unnamed.KindedBinding;
import unnamed.ValueProvider4;
import unnamed.OcrViewModule;

/**
 * ComponentGraph's binding built from twelve inputs by its module, one of the two inputs of its
 * combined kind 15 binding. Not unnamed.ServiceBundle (a plain holder of three services). What it
 * builds is not shown, so get() fails (KindedBinding).
 */
public final class ServiceBundle extends KindedBinding {
    public ServiceBundle(OcrViewModule module, ValueProvider4 input1, ValueProvider4 input2, ValueProvider4 input3, ValueProvider4 input4, ValueProvider4 input5, ValueProvider4 input6, ValueProvider4 input7, ValueProvider4 input8, ValueProvider4 input9, ValueProvider4 input10, ValueProvider4 input11, ValueProvider4 input12) {
        super(module, (byte) -1, input1, input2, input3, input4, input5, input6, input7, input8, input9, input10, input11, input12);
    }
}
