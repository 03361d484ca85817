// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged; AdController's parts): no ads are served; members the callers use only.
package unnamed;

import android.view.View;
import java.util.WeakHashMap;

/** The binding state kept per layout ad view. */
public final class DivViewStates {
    private static final WeakHashMap<View, State> STATES = new WeakHashMap<>();

    private DivViewStates() {
    }

    public static synchronized State stateOf(View view) {
        State state = STATES.get(view);
        if (state == null) {
            state = new State();
            STATES.put(view, state);
        }
        return state;
    }

    public static synchronized void reset(View view) {
        State state = STATES.get(view);
        if (state != null) {
            state.bindingContext = null;
        }
    }

    public static final class State {
        public DivBinder binder;
        public Object bindingContext;
    }
}
