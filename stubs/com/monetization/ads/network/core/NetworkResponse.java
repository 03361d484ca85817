// Stand-in for the ads SDK (com.monetization.ads): a raw network response, status, body and headers.
package com.monetization.ads.network.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class NetworkResponse {
    public final int statusCode;
    public final byte[] data;
    public final Map<String, String> headers;
    public final List<Header> allHeaders;
    public final boolean notModified;

    public NetworkResponse(int statusCode, byte[] data, Map<String, String> headers, List<Header> allHeaders, boolean notModified) {
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers;
        this.allHeaders = allHeaders;
        this.notModified = notModified;
    }

    /**
     * Header names compare case-insensitively. A repeated name keeps its last value.
     */
    public static Map<String, String> wrapHeaders(List<Header> allHeaders) {
        if (allHeaders == null) {
            return null;
        }
        Map<String, String> map = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (Header header : allHeaders) {
            map.put(header.getName(), header.getValue());
        }
        return map;
    }

    public static List<Header> toHeaderList(Map<String, String> headers) {
        if (headers == null) {
            return null;
        }
        List<Header> list = new ArrayList<>(headers.size());
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            list.add(new Header(entry.getKey(), entry.getValue()));
        }
        return list;
    }
}
