// Stand-in for the ads SDK's request response listener (its internals); the stand-in SDK sends no request, so no response arrives.
package unnamed;

/** Receives an ads request's parsed response for the callbacks it was made with. */
public class ResponseListener {
    public final Object callbacks;

    public ResponseListener(Object callbacks) {
        this.callbacks = callbacks;
    }

    public void onResponse(Object response) {
    }
}
