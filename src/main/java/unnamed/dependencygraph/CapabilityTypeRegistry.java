package unnamed.dependencygraph;

import unnamed.TranslateComponent;

/**
 * The component TypedHolder6's builder kind makes (setComponent, then buildDependencyComponent)
 * over the app's TranslateComponent. Nothing in the tree calls the builder or reads the component,
 * so it is a plain holder of that dependency. unnamed.CapabilityTypeRegistry is another meaning.
 */
public final class CapabilityTypeRegistry {
    public final TranslateComponent component;

    public CapabilityTypeRegistry(TranslateComponent component) {
        this.component = component;
    }
}
