package unnamed.ocrscreen;

import unnamed.ValueProvider4;

/**
 * The name ScreenComponent's session and flow factories give its parent factory bindings
 * (unnamed.ScopeFactory implements it). Not unnamed.DependencyProvider (the app component's
 * provision switch).
 */
public interface DependencyProvider extends ValueProvider4 {
}
