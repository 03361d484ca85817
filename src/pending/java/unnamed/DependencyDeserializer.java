/*
 * Builds a result from a dependency and its JSON, chosen by the dependency's type. A
 * SpaceBetweenDependency reads the evaluated space_between_centers object through its template key
 * and the factory's validator and default. When nothing comes back, SpaceBetweenNone is wrapped
 * instead. A CustomDependency gets its view from the custom factory. Any other type is logged and
 * yields null. Both factories are fetched from the registry through getValue() on each call.
 */
package unnamed;

import org.json.JSONObject;

/** Turns a dependency into its [DependencyResult]. */
public final class DependencyDeserializer implements Deserializer {

	public final ServiceRegistry dependencies;

	public DependencyDeserializer(ServiceRegistry dependencies) {
		this.dependencies = dependencies;
	}

	@Override
	public final Object deserialize(ParseContext context, Labeled2 dependency, JSONObject json) {
		// The cast throws ClassCastException when the dependency is not a Dependency.
		return this.deserializeTyped(context, (Dependency)dependency, json);
	}

	public final DependencyResult deserializeTyped(ParseContext context, Dependency dependency, JSONObject json) {
		if (dependency instanceof SpaceBetweenDependency) {
			final SpaceBetweenTemplate template =
				((SpaceBetweenDependency) dependency).template;
			final SpaceBetweenFactory factory =
				(SpaceBetweenFactory) dependencies.spaceBetweenFactory.getValue();
			final SpaceBetweenValue raw = (SpaceBetweenValue) InsertionAdapter.readEvaluatedObject(context, template.key,
				json, "space_between_centers",
				factory.registry.spaceBetweenValidator,
				factory.registry.spaceBetweenDefault);
			return new SpaceBetweenResult(new SpaceBetweenBox(
				raw != null ? raw : (SpaceBetweenNone.INSTANCE)));
		}
		if (dependency instanceof CustomDependency) {
			final CustomView view = ((CustomFactory) dependencies.customFactory.getValue())
				.create(context, ((CustomDependency)dependency).data, json);
			return new CustomResult(view);
		}
		ErrorReporter.log();
		return null;
	}
}
