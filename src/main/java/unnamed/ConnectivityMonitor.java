/*
 * Holds a Context and, when built with the three-argument constructor, a NetworkStateStore and a
 * request chain made from the given Serializer. The chain gets one ConnectivityCallback and a
 * TaskRunner4, both bound to this monitor. The one-argument form leaves store and monitorJob null,
 * so readers of those fields must allow for that.
 */
package unnamed;

import androidx.datastore.core.Serializer;

import android.content.Context;

import java.util.Collections;
import unnamed.connmon.ConnectivityCallback;
import unnamed.connmon.NetworkStateStore;
import unnamed.connmon.TaskRunner4;

public final class ConnectivityMonitor {
   public final Context context;
   public final NetworkStateStore store;
   public final ChainedRequest monitorJob;

   /**
    * A monitor of the context's connectivity alone (networkState), without a stored state or a
    * request chain.
    */
   public ConnectivityMonitor(Context context) {
      this.context = context;
      this.store = null;
      this.monitorJob = null;
   }

   public ConnectivityMonitor(Context context, Serializer requestSource, NetworkStateStore store) {
      this.context = context;
      this.store = store;
      // This monitor is handed to the callback and runner before the constructor finishes.
      this.monitorJob = AppHelper3.createRequestChain(requestSource, null, Collections.singletonList(new ConnectivityCallback(this)), new TaskRunner4(this, (byte) 7), 10);
   }
}
