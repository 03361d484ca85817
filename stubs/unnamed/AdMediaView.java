// Stand-in for the ads SDK's media view: an empty frame holding its listener lists; it plays nothing.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class AdMediaView extends FrameLayout {
    public final Listeners listeners = new Listeners();

    /** The media view's listener lists: media events, playback, progress. */
    public static final class Listeners {
        public final List eventListeners = new ArrayList();
        public final List playbackListeners = new ArrayList();
        public final List progressListeners = new ArrayList();
    }

    /** The Kotlin default-arguments form: bits of mask mark the arguments left at their defaults. */
    public AdMediaView(Context context, AttributeSet attrs, int mask) {
        super(context, (mask & 2) != 0 ? null : attrs);
    }
}
