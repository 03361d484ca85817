package unnamed;

import com.monetization.ads.network.core.NetworkResponse;
import com.monetization.ads.network.core.Request;

/**
 * The request RequestAndProcessHelper.requestString sends for a URI (method 0, GET), reporting to a
 * success and a failure listener. Nothing in the tree calls requestString; the tree holds no body
 * for its response handling.
 */
public final class TextRequest extends Request {
    public final Object successListener;

    public TextRequest(String url, Object successListener, Object failureListener) {
        super(0, url, failureListener);
        this.successListener = successListener;
    }

    @Override
    public final void deliverResponse(Object response) {
        throw new UnsupportedOperationException("TextRequest.deliverResponse: body not in the tree");
    }

    @Override
    public final Object parseNetworkResponse(NetworkResponse response) {
        throw new UnsupportedOperationException("TextRequest.parseNetworkResponse: body not in the tree");
    }
}
