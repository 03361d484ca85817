package unnamed;

/**
 * ScreenComponent2's six-input bindings (kinds 2, 3, 7 to 18 and 22). SwitchProvider's kind 2 reads one
 * as the BitmapCallback of the OCR collect upload. What each kind builds is not shown.
 */
public final class ServiceFactory4 extends KindedBinding {
    public ServiceFactory4(ValueProvider4 input1, ValueProvider4 input2, ValueProvider4 input3, ValueProvider4 input4, ValueProvider4 input5, ValueProvider4 input6, byte kind) {
        super(null, kind, input1, input2, input3, input4, input5, input6);
    }
}
