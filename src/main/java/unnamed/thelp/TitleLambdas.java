package unnamed.thelp;

import kotlin.jvm.functions.Function2;

/** Named only by TranslateHelpers.showLabeledField (kind 2), which the start does not call: the members it uses, no body. */
public final class TitleLambdas implements Function2 {
    public final byte kind;
    public final String title;

    public TitleLambdas(byte kind, String title) {
        this.kind = kind;
        this.title = title;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("TitleLambdas kind " + kind + ": no body known");
    }
}
