package unnamed;

/**
 * A binding of one object that already exists: get always returns a. It is the ComponentHolder of
 * that object (value is a), so the factories that take a ComponentHolder take it too.
 */
public final class qw7 extends ComponentHolder implements LazyProvider {
    public final Object a;

    public qw7(Object a) {
        super(a);
        this.a = a;
    }

    public static qw7 a(Object instance) {
        return new qw7(instance);
    }
}
