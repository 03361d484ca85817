package unnamed;

/**
 * A binding: get gives its value. of gives the binding of an object that already exists, as qw7
 * does: get always returns that object.
 */
public interface InstanceProvider extends ValueProvider4 {
    static InstanceProvider of(Object instance) {
        qw7 binding = qw7.a(instance);
        return binding::get;
    }
}
