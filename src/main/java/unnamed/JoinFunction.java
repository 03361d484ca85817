package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * The element transforms of RequestController's text joins: kinds 17 and 18 trim each part of a
 * node's text, kind 19 takes the source text of a (target, source) pair and kind 20 its target.
 */
public final class JoinFunction implements Function1<Object, CharSequence> {
    public final byte kind;

    public JoinFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final CharSequence invoke(Object value) {
        switch (this.kind) {
            case 17:
            case 18:
                return StringsKt.trim((CharSequence) value).toString();
            case 19:
                return (CharSequence) ((Pair) value).getSecond();
            default:
                return (CharSequence) ((Pair) value).getFirst();
        }
    }
}
