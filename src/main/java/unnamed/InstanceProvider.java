package unnamed;

/**
 * A binding of an object that already exists, as qw7 is: get always returns that object.
 */
public final class InstanceProvider implements ValueProvider4 {
    public final qw7 binding;

    private InstanceProvider(qw7 binding) {
        this.binding = binding;
    }

    public static InstanceProvider of(Object instance) {
        return new InstanceProvider(qw7.a(instance));
    }

    @Override
    public final Object get() {
        return binding.get();
    }
}
