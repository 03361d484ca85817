package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/** The type check TriggerConstants.conditionalAction pairs with its default: a TriggerType. */
public final class ConditionFactory extends Lambda implements Function1 {
    public static final ConditionFactory INSTANCE = new ConditionFactory();

    public ConditionFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        return value instanceof TriggerType;
    }
}
