/*
 * Ties a WebController to the main activity's lifecycle. On start, and only for the ALICE_WEB
 * assistant type, it gets a controller from the provider and attaches it. On stop it detaches
 * whichever controller it holds.
 */
package unnamed;

import ru.yandex.translate.ui.activities.MainActivity;
import androidx.lifecycle.LifecycleOwner;

public final class AliceWebObserver implements LifecycleCallbacks {
    public final MainActivity activity;
    public final AssistantConfig config;
    public final ControllerProvider controllerProvider;
    public WebController controller;

    public AliceWebObserver(MainActivity mainActivity, AssistantConfig assistantConfig, ControllerProvider provider) {
        this.activity = mainActivity;
        this.config = assistantConfig;
        this.controllerProvider = provider;
    }

    @Override
    public final void onStopped(LifecycleOwner lifecycleHost) {
        WebController webController = this.controller;
        if (webController == null) {
            return;
        }
        // Clearing the field first means a repeated stop does nothing and a later start attaches a
        // new controller.
        this.controller = null;
        webController.detach(this.activity);
    }

    @Override
    public final void onStarted(LifecycleOwner lifecycleHost) {
        if (this.config.type == AssistantType.ALICE_WEB) {
            // A held controller is already attached, so a second start attaches no other.
            if (this.controller != null) {
                return;
            }
            WebController webController = (WebController) this.controllerProvider.get();
            webController.attach(this.activity);
            this.controller = webController;
        }
    }
}
