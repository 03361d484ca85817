package unnamed.glancecard;

import kotlin.jvm.functions.Function2;
import unnamed.CardMetrics;
import unnamed.ContentProvider2;

/** Named only by ComposeBlockLambda2 kind 8 (a widget card; library code merged in), which nothing builds: the card's content (kind 10); the arguments it takes, no body. */
public final class CardContentLambda implements Function2 {
    private final CardStyle style;
    private final CardMetrics metrics;
    private final ContentProvider2 provider;
    private final Function2 content;
    private final byte kind;

    public CardContentLambda(CardStyle style, CardMetrics metrics, ContentProvider2 provider, Function2 content, byte kind) {
        this.style = style;
        this.metrics = metrics;
        this.provider = provider;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("CardContentLambda kind " + this.kind + " (ComposeBlockLambda2 kind 8): no body known");
    }
}
