// Stand-in for the maker's analytics SDK (AppMetrica): the callback for requested startup parameters, which the stand-in never calls.
package io.appmetrica.analytics;

public interface IParamsCallback {

    void onReceive(Result result);

    void onRequestError(Reason reason, Result result);

    final class Result {
        private String uuid;

        public String getUuid() {
            return uuid;
        }
    }

    enum Reason {
        UNKNOWN
    }
}
