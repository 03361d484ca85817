package unnamed;

/**
 * ScreenComponent2's ten-input bindings (its sheet presenter and two others), built without a kind.
 * What they build is not shown.
 */
public final class ProviderVariant extends KindedBinding {
    public ProviderVariant(ValueProvider4 input1, ValueProvider4 input2, ValueProvider4 input3, ValueProvider4 input4, ValueProvider4 input5, ValueProvider4 input6, ValueProvider4 input7, ValueProvider4 input8, ValueProvider4 input9, ValueProvider4 input10) {
        super(null, (byte) -1, input1, input2, input3, input4, input5, input6, input7, input8, input9, input10);
    }

    /**
     * The three instances (sheetPresenter, menuPresenter and routeBinder) carry no kind, so they are
     * told apart by nothing here. The fragment gets routeBinder and starts it as a screen part
     * (ScreenPartsInitializer.i); the other two are inputs of bindings whose bodies are not in the tree.
     * GUESS: a part that does nothing when started.
     */
    @Override
    public Object get() {
        return new UnshownScreenPart("ProviderVariant");
    }
}
