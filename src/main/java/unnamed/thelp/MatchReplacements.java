package unnamed.thelp;

import kotlin.jvm.functions.Function1;

/** Named only by TranslateHelpers.replaceMatches (kind 5), which the start does not call: the members it uses, no body. */
public final class MatchReplacements implements Function1 {
    public final byte kind;

    public MatchReplacements(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object match) {
        throw new UnsupportedOperationException("MatchReplacements kind " + kind + ": no body known");
    }
}
