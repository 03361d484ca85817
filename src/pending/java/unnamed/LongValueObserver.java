/*
 * Forwards Long values into a float holder and publishes subscribers through the controller's
 * dispatcher, with kind choosing the nullable or non-null variant in both directions. accept
 * converts each incoming Long to float. publish wraps the subscriber with target and context in a
 * subscription and dispatches it.
 */
package unnamed;

public final class LongValueObserver implements ValueBinding {
    public final byte kind;
    public final FloatValueController controller;
    public final BindingTarget target;
    public final BindingContext context;

    public LongValueObserver(FloatValueController controller, BindingTarget target, BindingContext context, byte kind) {
        this.kind = kind;
        this.controller = controller;
        this.target = target;
        this.context = context;
    }

    @Override
    public final void accept(Object obj) {
        byte kind = this.kind;
        FloatValueHolder holder = this.controller;
        switch (kind) {
            case 0:
                Long nullableValue = (Long) obj;
                // Kind 0 keeps null as null; large values lose precision as float, so 16777217
                // arrives as 16777216.0.
                holder.setNullableValue(nullableValue != null ? Float.valueOf(nullableValue.longValue()) : null, false, true);
                return;
            default:
                // A missing value is treated as zero.
                Long value = (Long) obj;
                // Both setters get the same false and true flags, so only the null handling
                // differs between kinds.
                holder.setValue(value != null ? value.longValue() : 0.0f, false, true);
                return;
        }
    }

    @Override
    public final void publish(Subscriber subscriber) {
        byte kind = this.kind;
        BindingContext bindingContext = this.context;
        BindingTarget bindingTarget = this.target;
        FloatValueController valueController = this.controller;
        // Kind 0 dispatches a NullableValueSubscription and any other kind a ValueSubscription,
        // each built from the same four values.
        switch (kind) {
            case 0:
                valueController.dispatcher.dispatch(new NullableValueSubscription(bindingTarget, bindingContext, valueController, subscriber));
                return;
            default:
                valueController.dispatcher.dispatch(new ValueSubscription(bindingTarget, bindingContext, valueController, subscriber));
                return;
        }
    }
}
