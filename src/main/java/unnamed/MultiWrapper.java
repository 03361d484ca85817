package unnamed;

/**
 * Holds a single wrapped object and passes the text it is given on to it (a TextWriter); the other
 * kinds that shared this name wait in MultiWrapperRest.
 */
public final class MultiWrapper implements TextWriter {

    /**
     * Each method casts target to the type it needs, so calling one that does not match the
     * wrapped object throws ClassCastException.
     */
    public Object target;

    /**
     * target stays null until it is assigned.
     */
    public MultiWrapper() {
    }

    public MultiWrapper(final Object target) {
        this.target = target;
    }

    /**
     * The wrapped object under the name NativeAdHolder.parseAction reads it by.
     */
    public Object getContent() {
        return target;
    }

    @Override
    public void write(final String s) {
        ((TextWriter) this.target).write(s);
    }
}
