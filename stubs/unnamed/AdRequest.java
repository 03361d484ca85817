// Stand-in for the ads SDK's ad request (its internals): the SDK's own reporting client and its parameters; the stand-in SDK has neither.
package unnamed;

public class AdRequest extends AdRequestOptions {
    /** The parameters the SDK's reporting client is built from; none here. */
    public Object getClientParams() {
        return null;
    }

    /** The SDK's reporting client for this request; none here. */
    public <T> T getClient() {
        return null;
    }
}
