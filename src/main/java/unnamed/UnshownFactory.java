package unnamed;

/**
 * A graph's factory that takes no input and is kept as a static field of an unrelated class (the
 * graphs read ScreenComponent's logger, analytics and empty-state bindings this way). What it
 * builds is shown nowhere, so get() fails and names the binding.
 */
public final class UnshownFactory implements InstanceProvider {
    public final String binding;

    public UnshownFactory(String binding) {
        this.binding = binding;
    }

    @Override
    public Object get() {
        throw new IllegalStateException(this.binding + ": what this factory builds is not known");
    }
}
