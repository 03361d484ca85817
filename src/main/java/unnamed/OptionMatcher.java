package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Tells whether an option's value, resolved in the given scope, equals the wanted value.
 */
public final class OptionMatcher implements Function1 {
    public final ExpressionScope scope;
    public final String value;

    public OptionMatcher(ExpressionScope scope, String value) {
        this.scope = scope;
        this.value = value;
    }

    @Override
    public Object invoke(Object option) {
        return Boolean.valueOf(Intrinsics.areEqual(((SelectOption) option).value.resolve(this.scope), this.value));
    }
}
