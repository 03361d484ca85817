package unnamed;

import android.view.View;

/**
 * A view builder that takes each view as it is built. Named only by UnexpectedErrorView (a sign-in
 * screen the start does not reach): the member it calls, no implementation known.
 */
public interface ViewAdder {
    void addView(View view);
}
