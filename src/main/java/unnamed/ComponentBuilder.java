package unnamed;

import java.util.Collections;
import java.util.HashSet;

/** Collects the parts of a {@link Component} and builds it. */
public final class ComponentBuilder {

  public String name = null;

  public ComponentSupplier factory;

  public final HashSet interfaces = new HashSet<>();

  public final HashSet dependencies = new HashSet<>();

  public boolean singleton = false;

  /**
   * Final and false, so every Component built here gets 0 for eager.
   */
  public final boolean eager = false;

  public final HashSet publishedInterfaces = new HashSet<>();

  public ComponentBuilder(ClassKey key, ClassKey... eventKeys) {
    interfaces.add(key);
    for (ClassKey value : eventKeys) {
      // Every extra key is null-checked; the first key is not.
      LocaleEntryFactory.require(value, "Null interface");
    }
    // interfaces is a set, so a repeated key is stored once.
    Collections.addAll(interfaces, eventKeys);
  }

  public ComponentBuilder(Class cls, Class... classes) {
    interfaces.add(ClassKey.of(cls));
    for (Class value : classes) {
      LocaleEntryFactory.require(value, "Null interface");
      interfaces.add(ClassKey.of(value));
    }
  }

  /**
   * Adds a dependency of this component; a dependency on one of its own interfaces is rejected.
   *
   * @param dependency the dependency to add
   */
  public final void addDependency(Dependency dependency) {
    ClassKey value = dependency.anInterface;
    // A dependency on one of this component's own interfaces is not added; Logger4.error is called
    // instead.
    if (!interfaces.contains(value)) {
      dependencies.add(dependency);
      return;
    }
    PreconditionsKt.checkState(
        "Components are not allowed to depend on interfaces they themselves provide.");
  }

  /**
   * Creates a {@link Component} from the data provided to this {@link ComponentBuilder}.
   *
   * @return a new {@link Component}
   */
  public final Component build() {
    boolean isMissingData = factory == null;

    if (isMissingData) {
      // Without a factory nothing is built, and null is returned after Logger4.fail.
      PreconditionsKt.checkArgument("Missing required property: factory.");
      return null;
    }

    // interfaces and dependencies are copied, so later builder changes do not reach the Component.
    // publishedInterfaces is passed as is.
    return new Component(
        name,
        new HashSet<>(interfaces),
        new HashSet<>(dependencies),
        singleton ? 1 : 0,
        eager ? 1 : 0,
        factory,
        publishedInterfaces);
  }
}
