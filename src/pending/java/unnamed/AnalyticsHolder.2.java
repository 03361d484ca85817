package unnamed;

/**
 * Holds one TranslateAnalytics instance, fixed at construction.
 */
public final class AnalyticsHolder {
  public final TranslateAnalytics delegate;

  public AnalyticsHolder(TranslateAnalytics delegate) {
    this.delegate = delegate;
  }
}
