// Stand-in for the sign-in library's analytics tracker wrapper (not in the tree): reports nothing.
package com.yandex.passport.internal.analytics;

public class AnalyticsTrackerWrapper {
    public void reportException(Exception exception) {
    }
}
