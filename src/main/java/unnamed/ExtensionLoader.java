package unnamed;

import java.lang.reflect.Constructor;

/**
 * Looks up the constructor of an optional extension class; ClassNotFoundException when the
 * extension is absent.
 */
public interface ExtensionLoader {

    Constructor<?> loadConstructor() throws Exception;

    default Constructor<?> getConstructor() throws Exception {
        return loadConstructor();
    }
}
