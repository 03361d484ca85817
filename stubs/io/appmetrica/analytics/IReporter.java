// Stand-in for the maker's analytics SDK (AppMetrica): a reporter for one API key; reports are dropped.
package io.appmetrica.analytics;

import java.util.Map;

public interface IReporter {
    default void reportEvent(String eventName, Map<String, Object> attributes) {
    }

    default void reportUnhandledException(Throwable exception) {
    }

    default void reportAnr(Map<Thread, StackTraceElement[]> allThreadsStacks) {
    }
}
