package unnamed;

import android.view.View;

/** Controls one view (binding 16 of TypedProvider, 7 of ProviderSwitch). */
public final class ViewController {
    public final View view;

    public ViewController(View view) {
        this.view = view;
    }
}
