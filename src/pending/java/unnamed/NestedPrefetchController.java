/*
 * Holds a template state, a list of states with one list slot per state, and two index fields plus
 * a finished flag for walking through them.
 */
package unnamed;

import java.util.List;

public final class NestedPrefetchController {
    public final ControllerState template;
    public final List states;

    public NestedPrefetchController(ControllerState controllerStateTemplate, List controllerStates) {
        this.template = controllerStateTemplate;
        this.states = controllerStates;
        // There is one slot per state, so the array length always equals states.size().
        this.stateLists = new List[controllerStates.size()];
        // An empty state list is reported through ErrorHelper.fail.
        if (controllerStates.isEmpty()) {
            ErrorHelper.fail("NestedPrefetchController shouldn't be created with no states");
        }
    }

    public int stateIndex;
    public int itemIndex;
    public boolean finished;
    public final List[] stateLists;
}
