/*
 * Tracks two lock flags. When the combined state changes between locked and unlocked, it sends the
 * new state to the web view of every registered session through a bridge call. The single INSTANCE
 * keeps the last pair of flags.
 */
package unnamed;

import android.webkit.WebView;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Iterator;

public final class WebViewLockNotifier {
    public static final WebViewLockNotifier INSTANCE;
    public WeakReference webViewRef;
    public boolean locked;
    public boolean pendingLocked;

    static {
        WebViewLockNotifier notifier = new WebViewLockNotifier();
        notifier.locked = false;
        notifier.pendingLocked = false;
        INSTANCE = notifier;
    }

    public final void updateLockState(boolean first, boolean second) {
        // The state counts as locked when either flag is true. Going from (false, false) to (true,
        // false) sends a notice, but (true, false) to (false, true) does not, since both count as
        // locked.
        if ((!second && !first ? 0 : 1) != (!pendingLocked && !locked ? 0 : 1)) {
            for (Iterator iterator = Collections.unmodifiableCollection(ActiveSessionRegistry.instance.sessions).iterator(); iterator.hasNext();) {
                TrackedSession item = (TrackedSession) iterator.next();
                SessionStatePublisher holder = item.statePublisher;
                int lockValue = !second && !first ? 0 : 1;
                // Sessions whose web view reference is empty get no call.
                if (holder.webViewRef.get() != null) {
                    String state = lockValue != 0 ? "locked" : "unlocked";
                    HttpSupport.elevenInstance.callBridgeMethod((WebView) holder.webViewRef.get(), "setDeviceLockState", state);
                }
            }
        }
        // Both flags are stored even when nothing was sent, so the next call compares against the
        // latest values.
        locked = first;
        pendingLocked = second;
    }
}
