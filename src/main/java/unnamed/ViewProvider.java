package unnamed;

import android.view.View;

/**
 * Gives the view that a holder stands for.
 */
public interface ViewProvider {
    View getView();
}
