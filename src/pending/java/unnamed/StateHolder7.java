/*
 * Node that, as a ValueSource, always provides DefaultValue.INSTANCE.
 */
package unnamed;

public final class StateHolder7 extends BaseNode implements ValueSource {
    public DispatchingFunction dispatcher;

    @Override
    public final Object provideValue() {
        return DefaultValue.INSTANCE;
    }
}
