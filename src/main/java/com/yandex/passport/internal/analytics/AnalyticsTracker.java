package com.yandex.passport.internal.analytics;

/**
 * The sink that passport's analytics reporters send their events to (DependencyFactory builds each
 * reporter from one).
 */
public class AnalyticsTracker {
}
