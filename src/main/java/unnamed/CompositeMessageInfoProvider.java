/*
 * Chooses a provider from the factories array by asking each one, in array order, whether it
 * supports a type. The first one that does answers create. create reports an error and returns
 * null when none does, and supports is true only when some factory answers yes.
 */
package unnamed;

public final class CompositeMessageInfoProvider
        implements MessageInfoProvider {
    public MessageInfoProvider[] factories;

    @Override
    public final ProtoMessageInfo create(Class messageType) {
        // The array must be set before either method is called. An empty array makes create report
        // and return null.
        for (MessageInfoProvider factory : factories) {
            if (!factory.supports(messageType)) continue;

            return factory.create(messageType);
        }

        ErrorReporter.report("No factory is available for message type: "
                .concat(messageType.getName()));
        return null;
    }

    @Override
    public final boolean supports(Class messageType) {
        for (MessageInfoProvider factory : factories) {
            if (!factory.supports(messageType)) continue;

            return true;
        }
        return false;
    }
}
