package unnamed;

/**
 * Receives the format when a read from a sample stream returns a format instead of a sample.
 */
public final class FormatHolder {
    public Object format;

    /**
     * Forgets the format of the last read.
     */
    public final void reset() {
        this.format = null;
    }
}
