package unnamed;

/**
 * A binding of one object that already exists: get always returns a.
 */
public final class qw7 implements ValueProvider4 {
    public final Object a;

    public qw7(Object a) {
        this.a = a;
    }

    public static qw7 a(Object instance) {
        return new qw7(instance);
    }

    @Override
    public final Object get() {
        return a;
    }
}
