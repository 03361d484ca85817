package unnamed.thelp;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Named only by TranslateHelpers.showLabeledField (kinds 0, 1), which the start does not call: the members it uses, no body. */
public final class DialogButtonLambdas implements Function2 {
    public final Function0 onClick;
    public final String label;
    public final byte kind;

    public DialogButtonLambdas(Function0 onClick, String label, byte kind) {
        this.onClick = onClick;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("DialogButtonLambdas kind " + kind + ": no body known");
    }
}
