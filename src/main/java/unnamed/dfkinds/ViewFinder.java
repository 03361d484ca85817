package unnamed.dfkinds;

import android.view.View;

/** Named only by DispatchingFunction kind 9, which nothing builds: finds the view of a request (null when there is none); no body known. */
public interface ViewFinder {
    View findView(Position2 request);
}
