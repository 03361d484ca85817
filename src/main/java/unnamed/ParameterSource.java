package unnamed;

import java.util.Map;

/**
 * Gives the named parameter lists of an ad response, such as its tracking URL lists by event name
 * (ResourceHolder3.notifyListeners reads one list by key).
 */
public interface ParameterSource {
    Map getParameters();
}
