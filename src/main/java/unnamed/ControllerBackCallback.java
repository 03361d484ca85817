package unnamed;

import androidx.activity.OnBackPressedCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Back handling of the native main layout (kind 8): back goes to the controller's navigator, as
 * the web layout's callback does once the WebView history is exhausted.
 */
public final class ControllerBackCallback implements Function1<OnBackPressedCallback, Unit> {
    public final MainScreenController controller;
    public final byte kind;

    public ControllerBackCallback(MainScreenController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(OnBackPressedCallback callback) {
        this.controller.getNavigator().navigateBack();
        return Unit.INSTANCE;
    }
}
