package unnamed.translategraph;

import unnamed.ValueProvider4;

/**
 * The type ScreenComponent2 gives the app component's uiHolder binding before passing it on as a
 * binding. Not unnamed.ProviderHolder2 (a provider source holder).
 */
public interface ProviderHolder2 extends ValueProvider4 {
}
