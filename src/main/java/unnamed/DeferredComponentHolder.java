package unnamed;

/**
 * A ComponentHolder whose object is read from a binding when it is asked for, not fixed when the
 * graph is built: for a holder of the offline module (TranslateComponents) whose object the app
 * component, built after that module, gives. Its value field stays null; get() gives the object.
 */
public final class DeferredComponentHolder extends ComponentHolder {
    public final ValueProvider4 source;

    public DeferredComponentHolder(ValueProvider4 source) {
        super(null);
        this.source = source;
    }

    @Override
    public final Object get() {
        return this.source.get();
    }
}
