// Stand-in for the ads SDK (com.monetization.ads): a raw HTTP response, status, headers and body.
package com.monetization.ads.network.core.toolbox;

import com.monetization.ads.network.core.Header;

import java.util.List;

public final class HttpResponse {
    private final int statusCode;
    private final List<Header> headers;
    private final byte[] content;

    public HttpResponse(int statusCode, List<Header> headers, byte[] content) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.content = content;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public List<Header> getHeaders() {
        return headers;
    }

    public byte[] getContent() {
        return content;
    }
}
