package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the generated lite protocol-buffer message classes.
 */
public abstract class n07 extends d3 {
    /** The default instance of each generated message class, as the classes register them. */
    public static final Map<Class<?>, n07> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    /** Registers a generated class's default instance (done from the class's static block). */
    public static void l(Class<?> messageClass, n07 defaultInstance) {
        DEFAULT_INSTANCES.put(messageClass, defaultInstance);
    }

    /**
     * The generated class's answer to one of the runtime's requests (its default instance, a new
     * instance or builder, its parser, its message info), chosen by method.
     */
    public abstract Object f(int method);
}
