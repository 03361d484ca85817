package unnamed;

/**
 * Named only by NavigatorValue and by ComposableLambdaWrapper kind 9, which nothing builds (the receiver of its
 * onAutoDetectFromLanguageChanged reference): no member used.
 */
public interface NavigationTarget {
}
