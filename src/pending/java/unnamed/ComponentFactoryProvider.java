package unnamed;

/** Gives the ComponentFactory to use. */
public interface ComponentFactoryProvider {
    ComponentFactory createFactory();
}
