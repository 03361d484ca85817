package unnamed.examples;

/**
 * The dependency that ComponentProvider kind 4 hands to the examples view model's factory
 * (DependencyFactory, which gives it to FactoryViewModel): the product of ScreenComponent2's
 * configuration binding. Not unnamed.ModelFactory (the stories model parser). Its readers only keep
 * it; what it offers is not shown.
 */
public interface ModelFactory {
}
