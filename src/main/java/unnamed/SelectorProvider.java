package unnamed;

/**
 * A binding of ComponentGraph built from four input bindings; OcrEngineProvider reads its kind 1 as the
 * ResultPresenter: a new one for each session (GUESS: its four inputs are not read; the presenter
 * keeps nothing).
 */
public final class SelectorProvider extends KindedBinding {
    public SelectorProvider(ValueProvider4 input1, ValueProvider4 input2, ValueProvider4 input3, ValueProvider4 input4, byte kind) {
        super(null, kind, input1, input2, input3, input4);
    }

    @Override
    public Object get() {
        if (this.kind == 1) {
            return new ResultPresenter();
        }
        return super.get();
    }
}
