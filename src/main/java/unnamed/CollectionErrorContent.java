package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Named only by ComposableLambdaWrapper kind 1 (built only by ComposeContentLambda kind 7, which nothing
 * builds): the themed content it shows for the app bar and the optional action; no body known.
 */
public final class CollectionErrorContent implements Function2 {
    public final ActionHost appbar;
    public final Object action;

    public CollectionErrorContent(ActionHost appbar, Object action) {
        this.appbar = appbar;
        this.action = action;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("CollectionErrorContent (ComposableLambdaWrapper kind 1): no body known");
    }
}
