// Stand-in for the Icepick library (frankiesardo:icepick, not served by the registry): finds and runs the generated $$Icepick class.
package icepick;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Icepick {
    private static final String SUFFIX = "$$Icepick";
    private static final Injector NO_OP = new Injector.Object<Object>();
    private static final Map<Class<?>, Injector> INJECTORS = new LinkedHashMap<>();

    private Icepick() {
    }

    @SuppressWarnings("unchecked")
    public static <T> void saveInstanceState(T target, Bundle state) {
        Injector injector = injectorFor(target.getClass());
        if (injector instanceof Injector.Object) {
            ((Injector.Object<T>) injector).save(target, state);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> void restoreInstanceState(T target, Bundle state) {
        Injector injector = injectorFor(target.getClass());
        if (injector instanceof Injector.Object) {
            ((Injector.Object<T>) injector).restore(target, state);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T extends android.view.View> Parcelable saveInstanceState(T target, Parcelable state) {
        Injector injector = injectorFor(target.getClass());
        if (injector instanceof Injector.View) {
            return ((Injector.View<T>) injector).save(target, state);
        }
        return state;
    }

    @SuppressWarnings("unchecked")
    public static <T extends android.view.View> Parcelable restoreInstanceState(T target, Parcelable state) {
        Injector injector = injectorFor(target.getClass());
        if (injector instanceof Injector.View) {
            return ((Injector.View<T>) injector).restore(target, state);
        }
        return state;
    }

    /**
     * The generated class of the nearest class in the hierarchy that has one, or a no-op.
     */
    private static synchronized Injector injectorFor(Class<?> cls) {
        Injector injector = INJECTORS.get(cls);
        if (injector != null) {
            return injector;
        }
        String name = cls.getName();
        if (name.startsWith("android.") || name.startsWith("java.") || name.startsWith("androidx.")) {
            injector = NO_OP;
        } else {
            try {
                injector = (Injector) Class.forName(name + SUFFIX).getDeclaredConstructor().newInstance();
            } catch (ClassNotFoundException e) {
                injector = cls.getSuperclass() == null ? NO_OP : injectorFor(cls.getSuperclass());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Unable to create the state injector for " + name, e);
            }
        }
        INJECTORS.put(cls, injector);
        return injector;
    }
}
