package unnamed.ptrarrow;

import kotlin.jvm.functions.Function3;

/** Named only by InteropUtils (library code merged in: the pull-to-refresh indicator), in methods nothing calls: the default indicator content of ToggleContent; no body known. */
public final class ToggleContentLambda implements Function3 {
    public final ToggleState state;
    public final boolean enabled;

    public ToggleContentLambda(ToggleState state, boolean enabled) {
        this.state = state;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        throw new UnsupportedOperationException("ToggleContentLambda (InteropUtils.ToggleContent): no body known");
    }
}
