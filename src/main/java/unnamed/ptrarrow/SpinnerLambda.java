package unnamed.ptrarrow;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import unnamed.SpinnerState;

/** Named only by InteropUtils (library code merged in: the pull-to-refresh indicator), in methods nothing calls: the indicator's draw block (kind 2); no body known. */
public final class SpinnerLambda implements Function1 {
    public final SpinnerState spinner;
    public final State value;
    public final long color;
    public final PathTarget path;
    public final byte kind;

    public SpinnerLambda(SpinnerState spinner, State value, long color, PathTarget path, byte kind) {
        this.spinner = spinner;
        this.value = value;
        this.color = color;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object drawScope) {
        throw new UnsupportedOperationException("SpinnerLambda kind " + kind + " (InteropUtils.SpinnerContent): no body known");
    }
}
