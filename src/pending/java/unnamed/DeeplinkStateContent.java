/*
 * Draws the deep-link screen's current state as a two-argument composable, reading the fragment,
 * the controller, the view and a State from its four captures. It passes the state value and a
 * remembered DeeplinkStateHandler to AppUtils2.showState, which gets the handler as its callback.
 */
package unnamed;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Split off ComposeLambda: its case 1, the deep-link sign-in screen's themed content (shows the
 * controller's current state); only ComposeContentLambda builds it.
 */
public final class DeeplinkStateContent implements Function2 {
    /**
     * capture1 to capture4 must be a DeeplinkAuthFragment, a DeeplinkController, a View and a
     * State holding a DeeplinkState, in that order, or invoke fails with a ClassCastException.
     */
    public final Object capture1;
    public final Object capture2;
    public final Object capture3;
    public final Object capture4;

    public DeeplinkStateContent(Object first, Object second, Object third, Object fourth) {
        this.capture1 = first;
        this.capture2 = second;
        this.capture3 = third;
        this.capture4 = fourth;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object remember;
            Composer composer2 = (Composer) composerArg;
            int flags1 = ((Integer) changedArg).intValue();
            if (((flags1 & 3) != 2 || !composer2.getSkipping())) {
                DeeplinkAuthFragment fragment = (DeeplinkAuthFragment) this.capture1;
                DeeplinkController controller = (DeeplinkController) this.capture2;
                View view = (View) this.capture3;
                // Reading the State's value during composition ties this group to it, so a new
                // state recomposes the screen.
                DeeplinkState deeplinkState = (DeeplinkState) ((State) this.capture4).getValue();
                // The handler is rebuilt when the fragment, controller or view changes. The state
                // is not a key, so state updates reuse the same handler.
                boolean changedAny = composer2.changed(fragment) | composer2.changed(controller) | composer2.changed(view);
                remember = composer2.rememberedValue();
                if (changedAny || remember == Composer.Companion.getEmpty()) {
                    remember = new DeeplinkStateHandler(fragment, controller, view, (byte) 0);
                    composer2.updateRememberedValue(remember);
                }
                AppUtils2.showState(deeplinkState, (Function1) remember, null, composer2, 0);
            } else {
                composer2.skipToGroupEnd();
            }
            return Unit.INSTANCE;
    }
}
