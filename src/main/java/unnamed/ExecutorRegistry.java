package unnamed;

/**
 * Keeps the ExecutorFactory of the graph built last: every full build of TranslateComponentProvider
 * replaces it.
 */
public final class ExecutorRegistry {
    public static ExecutorFactory factory;
}
