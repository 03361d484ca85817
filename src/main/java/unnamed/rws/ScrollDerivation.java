package unnamed.rws;

import kotlin.jvm.functions.Function0;

/** Named only by InsertionAdapter.renderWithStyle, which only TranslationMenuLambda calls (the start reaches neither): the value derived from the scroll state (kind 1). The arguments it takes, no body. */
public final class ScrollDerivation implements Function0 {
    private final ListScrollState scrollState;
    private final byte kind;

    public ScrollDerivation(ListScrollState scrollState, byte kind) {
        this.scrollState = scrollState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("ScrollDerivation kind " + this.kind + ": InsertionAdapter.renderWithStyle is not reached");
    }
}
