// Stand-in for the ads SDK's media view: an empty frame holding its listener lists; it plays nothing.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class AdMediaView extends FrameLayout {
    public final ListenerRegistry listeners = new ListenerRegistry(new ArrayList(), new ArrayList(), new ArrayList());

    /** The Kotlin default-arguments form: bits of mask mark the arguments left at their defaults. */
    public AdMediaView(Context context, AttributeSet attrs, int mask) {
        super(context, (mask & 2) != 0 ? null : attrs);
    }
}
