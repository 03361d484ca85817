// Stand-in for the maker's analytics SDK (AppMetrica): the callback for startup parameters, which the stand-in never calls.
package io.appmetrica.analytics;

public interface StartupParamsCallback {
}
