// Stand-in for the ads SDK internals (R8-merged; AdController3's parts) under a name another class of the tree holds in package unnamed.
package unnamed.adsdk;

import android.content.Context;
import java.util.List;
import unnamed.EmptyMarker;
import unnamed.ResumeCallback;

/** Loads bidding values; the stand-in SDK loads none and answers the empty result at once. */
public class AdRequestLoader {
    public void load(Context context, List<?> values, ImageSpanBinder binder, Object lock) {
        if (binder.callback instanceof ResumeCallback) {
            ((ResumeCallback) binder.callback).onResult(new EmptyMarker());
        }
    }
}
