package com.yandex.searchlib.network2;

/**
 * Outcome of one request: the HTTP code and when it started and ended (milliseconds).
 */
public class RequestStat {

    public final int responseCode;
    public final long startTime;
    public final long endTime;

    public RequestStat(int responseCode) {
        this(responseCode, 0L, 0L);
    }

    public RequestStat(int responseCode, long startTime, long endTime) {
        this.responseCode = responseCode;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * @return how long the request took, in milliseconds
     */
    public long getTime() {
        return endTime - startTime;
    }

    @Override
    public String toString() {
        return "RequestStat{responseCode=" + responseCode + ", time=" + getTime() + '}';
    }
}
