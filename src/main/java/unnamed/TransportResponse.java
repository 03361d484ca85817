package unnamed;

import java.net.URL;

/**
 * The outcome of one upload request: the HTTP status, the redirect target for a 301, 302 or 307,
 * how long to wait before the next request (0 when the server gave no wait) and the NID cookie the
 * server set, if any.
 */
public final class TransportResponse {

    public final int code;
    public final URL redirectUrl;
    public final long nextRequestMillis;
    public final String nid;

    public TransportResponse(int code, URL redirectUrl, long nextRequestMillis, String nid) {
        this.code = code;
        this.redirectUrl = redirectUrl;
        this.nextRequestMillis = nextRequestMillis;
        this.nid = nid;
    }
}
