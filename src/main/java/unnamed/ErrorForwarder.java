/*
 * Adapts the one-argument logError call into the delegate's tagged form, passing the same fixed
 * tag with every exception.
 */
package unnamed;

public final class ErrorForwarder implements ParseErrorLogger {
    public final ParseErrorLogger delegate;
    
    public final String tag;

    public ErrorForwarder(ParseErrorLogger errorListener, String tag) {
        this.delegate = errorListener;
        this.tag = tag;
    }

    @Override
    public final void logError(Exception exception) {
        this.delegate.logError(this.tag, exception);
    }
}
