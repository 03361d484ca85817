package unnamed;

/**
 * Base of the stateless singletons (DefaultInstance, DesignSingleton, NoOpHolder, NoOpTask,
 * SingletonHolder): it declares no members; each subclass exposes its one INSTANCE.
 */
public abstract class AbstractSingleton {
}
