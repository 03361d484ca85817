/*
 * Supplies a reflective Constructor on request, declaring the lookup, access and invocation
 * exceptions that callers must handle.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public interface ConstructorProvider {
    Constructor getConstructor()
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}
