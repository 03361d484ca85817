package unnamed.thelp;

import kotlin.jvm.functions.Function0;

/** Named only by TranslateHelpers.showRenameDialog (kind 1), which the start does not call: the members it uses, no body. */
public final class DismissLambdas implements Function0 {
    public final Object viewModel;
    public final byte kind;

    public DismissLambdas(Object viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("DismissLambdas kind " + kind + ": no body known");
    }
}
