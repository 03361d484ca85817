package unnamed;

/**
 * The analytics that the experiments report to: the received test ids go out through delegate.
 */
public final class DjfHolder3 {
    public final TranslateAnalytics delegate;

    public DjfHolder3(TranslateAnalytics delegate) {
        this.delegate = delegate;
    }
}
