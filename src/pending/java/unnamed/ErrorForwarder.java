package unnamed;

/**
 * Every error goes to the delegate's log under the fixed tag.
 */
public final class ErrorForwarder implements ErrorListener {
    public final ErrorListener delegate;
    
    public final String tag;

    public ErrorForwarder(ErrorListener errorListener, String tag) {
        this.delegate = errorListener;
        this.tag = tag;
    }

    @Override
    public final void onError(Exception exception) {
        this.delegate.log(this.tag, exception);
    }
}
