package unnamed;

import java.util.ArrayList;
import java.util.Map;

/**
 * Named by ActionDispatcher3Rest kind 2 (made only in SwitchLambda kind 10, which nothing builds):
 * the registered selectables, sorted within a container, and the current selection of each; no body
 * known.
 */
public interface SelectionRegistry {
    ArrayList sort(Object containerCoordinates);

    Map getSelections();
}
