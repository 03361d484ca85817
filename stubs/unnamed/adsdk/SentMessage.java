// Stand-in for the ads SDK internals (R8-merged; AdController3's parts) under a name another class of the tree holds in package unnamed.
package unnamed.adsdk;

import java.util.ArrayList;

/** A message sent through a messenger: its listeners are told when flush() runs. */
public final class SentMessage {
    public final ArrayList<Object> listeners = new ArrayList<>();

    public void flush() {
    }
}
