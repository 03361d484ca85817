package unnamed.acu;

import java.util.List;

/** Named only by AppComposeUtils.buildRequest, which nothing calls: the representation whose first base URL keys the request. */
public final class Request2 {
    public List urls;
}
