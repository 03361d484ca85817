package unnamed;

/**
 * ComponentGraph's name for TypedProvider's bindings over its module (kinds 20 to 29): the OCR
 * graph hands kind 29's binding to OcrEngineProvider (read there as the OcrSettings), and
 * TypedProvider's kinds 20, 21 and 24 read the RealtimeOcrView the graph is built for. Each get()
 * asks that TypedProvider binding.
 */
public final class WrappedProvider implements InstanceProvider {
    public final TypedProvider binding;

    public WrappedProvider(Object module, ValueProvider4 source, byte kind) {
        this.binding = new TypedProvider(module, source, kind);
    }

    @Override
    public Object get() {
        return this.binding.get();
    }
}
