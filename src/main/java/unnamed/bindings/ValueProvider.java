package unnamed.bindings;

import unnamed.ValueProvider4;

/**
 * A cached binding of the app component (what CachingProviders.cached gives); the component's
 * fields are typed with it. get gives its value.
 */
public interface ValueProvider extends ValueProvider4 {
}
