package unnamed;

/**
 * A binding built from three input bindings, chosen by kind. ComponentGraph's kind 19 is read by
 * OcrEngineProvider as the ErrorStateViewController and
 * kind 18 as the AppServices; ServiceGraph uses kinds 0 to 2 without a module. The constructions are
 * not shown, except kind 18: AppServices' one constructor takes (Context, ScreenHolder,
 * ActivityHolder), and the graph's second input there is ServiceProvider kind 2, the ScreenHolder.
 */
public final class TripleProvider extends KindedBinding {
    public TripleProvider(OcrViewModule module, ValueProvider4 first, ValueProvider4 second, ValueProvider4 third, byte kind) {
        super(module, kind, first, second, third);
    }

    public TripleProvider(ValueProvider4 first, ValueProvider4 second, ValueProvider4 third, byte kind) {
        super(null, kind, first, second, third);
    }

    @Override
    public Object get() {
        if (this.kind == 18 && this.owner != null) {
            return new AppServices((android.content.Context) this.inputs[0].get(), (ScreenHolder) this.inputs[1].get(), (ActivityHolder) this.inputs[2].get());
        }
        return super.get();
    }
}
