package unnamed;
import kotlin.jvm.internal.ClassReference;

public abstract class ReflectionHolder {
    public static final ReflectionSupport FACTORY;

    static {
        // Falls back to a plain ReflectionSupport when the full reflection implementation is
        // absent or cannot be instantiated.
        ReflectionSupport impl = null;
        try {
            impl = (ReflectionSupport) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
        }
        FACTORY = impl == null ? new ReflectionSupport() : impl;
    }

    public static ClassReference classRefOf(Class clazz) {
        FACTORY.getClass();
        return new ClassReference(clazz);
    }
}
