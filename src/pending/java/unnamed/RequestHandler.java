package unnamed;

import java.util.HashMap;

/**
 * Request filter built around an array of Filter instances.
 */
public final class RequestHandler implements RequestFilter {
    public final Filter[] filters;

    public RequestHandler(Filter[] filterArr) {
        // The array is stored as given.
        this.filters = filterArr;
    }

    @Override
    public final void apply(RequestScope requestScope, RequestData requestData) {
        new HashMap();
        Filter[] filterArr = this.filters;
        if (filterArr.length > 0) {
            Filter filter = filterArr[0];
            throw null;
        }
        if (filterArr.length > 0) {
            Filter filter2 = filterArr[0];
            throw null;
        }
    }
}
