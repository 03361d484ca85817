package unnamed;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

/**
 * Common base of the app's screens.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * The activity's own destroy step: its view models are cleared unless it is being recreated
     * for a configuration change.
     */
    public static void dispatchLifecycleEvent(BaseActivity activity, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY && !activity.isChangingConfigurations()) {
            activity.getViewModelStore().clear();
        }
    }
}
