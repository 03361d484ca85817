package unnamed;

import kotlin.jvm.internal.ReflectionFactory;
import kotlin.jvm.internal.ClassReference;
import kotlin.reflect.KClass;

public abstract class ReflectionHolder {
    public static final ReflectionFactory FACTORY;

    static {
        // Falls back to a plain ReflectionFactory when the full reflection implementation is
        // absent or cannot be instantiated.
        ReflectionFactory impl = null;
        try {
            impl = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
        }
        FACTORY = impl == null ? new ReflectionFactory() : impl;
    }

    public static ClassReference classRefOf(Class clazz) {
        FACTORY.getClass();
        return new ClassReference(clazz);
    }

    /** The Kotlin class of clazz, as the chosen reflection factory makes it. */
    public static KClass getOrCreateKotlinClass(Class clazz) {
        return FACTORY.getOrCreateKotlinClass(clazz);
    }
}
