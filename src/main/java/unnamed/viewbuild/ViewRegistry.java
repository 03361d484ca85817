package unnamed.viewbuild;

import android.view.View;

/**
 * A view builder that takes each view as it is built (not unnamed.ViewRegistry, the registry of view
 * suppliers). Named only by SlothUiBinding (the sign-in loading screen, which the start does not
 * reach): the member it calls, no implementation known.
 */
public interface ViewRegistry {
    void register(View view);
}
