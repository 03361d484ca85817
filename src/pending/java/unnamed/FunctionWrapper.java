package unnamed;

public final class FunctionWrapper implements ChainPolicy {
    public Callback function;

    public FunctionWrapper(Callback function) {
        this.function = function;
    }

    @Override
    public Object apply(WrappedIOException input) {
        return this.function.invoke(input);
    }

    /**
     * This leaves function null; it must be set before apply is called.
     */
    public FunctionWrapper() {
    }
}
