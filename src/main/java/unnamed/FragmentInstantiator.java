/*
 * Resolves fragment class names to Class objects through a static cache with two levels, first by
 * ClassLoader and then by class name. loadFragmentClassSafely wraps lookup failures in
 * ParcelException with a hint about the cause. The factory field is only stored here.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;

public final class FragmentInstantiator {

    public final FragmentOwner factory;

    /**
     * Shared by every instance. It maps each ClassLoader to its own map from class name to Class,
     * so the same name under different loaders is cached separately.
     */
    public static final SimpleArrayMap classCache = new SimpleArrayMap(0);

    public FragmentInstantiator(FragmentOwner factory) {
        this.factory = factory;
    }

    public static Class loadFragmentClassSafely(String className, ClassLoader classLoader) {
        try {
            return loadFragmentClass(className, classLoader);
        } catch (ClassNotFoundException e) {
            throw new ParcelException(Analytics.concat("Unable to instantiate fragment ", className, ": make sure class name exists"), e);
        } catch (ClassCastException e) {
            throw new ParcelException(Analytics.concat("Unable to instantiate fragment ", className, ": make sure class is a valid subclass of Fragment"), e);
        }
    }

    public static Class loadFragmentClass(String className, ClassLoader classLoader) throws ClassNotFoundException {
        SimpleArrayMap cache = classCache;
        SimpleArrayMap map = (SimpleArrayMap) cache.get(classLoader);

        if (map == null) {
            map = new SimpleArrayMap(0);
            cache.put(classLoader, map);
        }

        Class result = (Class) map.get(className);
        if (result == null) {
            // Passing false loads the class without running its static initializers. Storing the
            // result means later calls with the same loader and name skip Class.forName.
            result = Class.forName(className, false, classLoader);
            map.put(className, result);
        }
        return result;
    }
}
