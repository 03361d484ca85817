package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The screen hosting the stories: its current state (whether it is paused) and the listeners
 * controllers register on it.
 */
public class StoriesHost {
    public final List listeners = new ArrayList();
    public State state = new State(false);

    public State getState() {
        return this.state;
    }

    public static final class State {
        public final boolean paused;

        public State(boolean paused) {
            this.paused = paused;
        }
    }
}
