// Stand-in for the bundled player copy's analytics listener (the counterpart of media3 AnalyticsListener); callers only cast to it.
package unnamed;

public interface EventTarget {
}
