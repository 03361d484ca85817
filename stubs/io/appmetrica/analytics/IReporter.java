// Stand-in for the maker's analytics SDK (AppMetrica): a reporter for one API key.
package io.appmetrica.analytics;

public interface IReporter {
}
