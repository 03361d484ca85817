// Stand-in for the layout renderer library's state element (one of several contents, picked by state id) (the renderer library copy is not rebuilt).
package unnamed;

import java.util.List;

public final class FragmentNode implements DivNode {
    public final Data data;

    public FragmentNode(Data data) {
        this.data = data;
    }

    public static final class Data {
        public final List<StateItem> states;
        public final String stateId;
        public final String defaultStateId;

        public Data(List<StateItem> states, String stateId, String defaultStateId) {
            this.states = states;
            this.stateId = stateId;
            this.defaultStateId = defaultStateId;
        }
    }
}
