/*
 * Decides for each observer class whether its lifecycle callbacks are dispatched reflectively (1)
 * or through adapter constructors (2), and caches both the kind and the constructor list in static
 * maps. A class's own adapter is found by name, as the package followed by its nested names joined
 * with underscores and ending in "_LifecycleAdapter". A class without an adapter and without its
 * own lifecycle methods reuses its observer supertypes' constructors, but only if all of them
 * resolve to 2. instantiateAdapter then builds an adapter reflectively from one of these
 * constructors.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public abstract class LifecycleAdapterIndex {

    /**
     * Calls the constructor with the observer; the three reflection failures are each wrapped in a
     * RuntimeException.
     */
    public static void instantiateAdapter(Constructor constructor, LifecycleObserver observer) {
        try {
            AdapterChecks.verify(constructor.newInstance(new Object[]{observer}));
            throw null;
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InstantiationException e2) {
            throw new RuntimeException(e2);
        } catch (InvocationTargetException e3) {
            throw new RuntimeException(e3);
        }
    }

    /** Returns 1 for reflective callbacks and 2 for generated adapters, caching the result per class. */
    public static int resolveAdapterType(Class cls) {
        // Stays 1 unless an adapter constructor is found for the class or for all its observer
        // supertypes.
        int type = 1;
        HashMap kindCache = ADAPTER_KIND_CACHE;
        Integer cached = (Integer) kindCache.get(cls);
        if (cached != null) {
            return cached.intValue();
        }
        String canonicalName = cls.getCanonicalName();
        // getCanonicalName is null for anonymous and local classes, so they skip the adapter
        // search and are cached as 1.
        if (canonicalName != null) {
            Constructor constructor = null;
            List list = null;
            try {
                Package pkg = cls.getPackage();
                String canonicalName2 = cls.getCanonicalName();
                String name;
                if (pkg != null) {
                    name = pkg.getName();
                } else {
                    name = "";
                }

                // Strips the package and its dot. For com.ex.Outer.Inner this gives "Outer.Inner",
                // which becomes "Outer_Inner_LifecycleAdapter" and then
                // com.ex.Outer_Inner_LifecycleAdapter.
                String relativeName = name.length() != 0 ? canonicalName2.substring(name.length() + 1) : canonicalName2;

                String flattened = TextUtil.replace(relativeName, ".", "_", false);
                String concat = flattened.concat("_LifecycleAdapter");

                if (name.length() != 0) {
                    concat = name + "." + concat;
                }
                Class<?> adapterClass = Class.forName(concat);
                constructor = adapterClass.getDeclaredConstructor(new Class[]{cls});
                // Allows adapter constructors that are not public to be invoked later.
                if (!constructor.isAccessible()) {
                    constructor.setAccessible(true);
                }
            } catch (ClassNotFoundException unused) {
            } catch (NoSuchMethodException e) {
                // A missing constructor goes to the error reporter; if that returns, 0 is returned
                // and nothing is cached.
                ErrorReporter.rethrow(e);
                return 0;
            }
            HashMap constructorCache = CONSTRUCTOR_CACHE;
            if (constructor != null) {
                constructorCache.put(cls, Collections.singletonList(constructor));
                type = 2;
            } else if (!LifecycleMethodCache.INSTANCE.hasLifecycleMethods(cls)) {
                Class superclass = cls.getSuperclass();
                if (superclass != null && LifecycleObserver.class.isAssignableFrom(superclass)) {
                    // If any observer supertype is reflective, the whole class is too, and 1 is
                    // cached immediately.
                    if (resolveAdapterType(superclass) == 1) {
                        kindCache.put(cls, 1);
                        return 1;
                    }
                    // The superclass's list is copied so that adding interface constructors later
                    // does not change the superclass's cached entry. The entry exists because the
                    // recursive call just returned 2.
                    list = new ArrayList((Collection) constructorCache.get(superclass));
                }
                for (Class iface : cls.getInterfaces()) {
                    if (iface != null && LifecycleObserver.class.isAssignableFrom(iface)) {
                        if (resolveAdapterType(iface) == 1) {
                            kindCache.put(cls, 1);
                            return 1;
                        }
                        if (list == null) {
                            list = new ArrayList();
                        }
                        list.addAll((Collection) constructorCache.get(iface));
                    }
                }
                // A null list means no observer supertype was found, so the type stays 1.
                if (list != null) {
                    constructorCache.put(cls, list);
                    type = 2;
                }
            }
        }
        kindCache.put(cls, type);
        return type;
    }

    /**
     * Keyed by Class; the kind map is checked first, so each class is resolved only once.
     */
    public static final HashMap ADAPTER_KIND_CACHE = new HashMap();
    public static final HashMap CONSTRUCTOR_CACHE = new HashMap();
}
