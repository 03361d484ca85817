package unnamed.ocrscreen;

import unnamed.ValueProvider4;

/**
 * The name ScreenComponent's session, flow and pager factories give its parent bindings
 * (unnamed.ScopeProvider implements it). Not unnamed.ScopedProvider (the caching binding).
 */
public interface ScopedProvider extends ValueProvider4 {
}
