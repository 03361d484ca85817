// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): no ads are served; members the callers use only.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ListenerStore {
    public final Object lock = new Object();
    public final List<Object> listeners = new ArrayList<>();
}
