// Stand-in for the maker's analytics SDK (AppMetrica, extended reporter): environment values are accepted and not sent.
package io.appmetrica.analytics;

public interface IReporterYandex extends IReporter {
    void putAppEnvironmentValue(String key, String value);
}
