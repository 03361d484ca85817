/*
 * Holds application startup dependencies and launches coroutines for initialization and
 * synchronization. A lazily created work-manager helper receives this coordinator. A WorkManager
 * constraint set requiring a connected network and battery-not-low, with no content URI triggers,
 * is built once in the constructor.
 */
package unnamed;

import unnamed.widgetstartup.SyncController;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import android.app.Application;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.LazyKt;
import kotlin.Lazy;

public final class StartupCoordinator {
   public final Application application;
   public final CoroutineScope scope;
   public final StartupSettings settings;
   public final SyncController syncController;
   public final Lazy stateHolder;
   public final androidx.work.Constraints flowConfig;

   public StartupCoordinator(Application application, CoroutineScope scope, StartupSettings settings, SyncController syncController) {
      super();
      this.application = application;
      this.scope = scope;
      this.settings = settings;
      this.syncController = syncController;
      // Because the value is lazy, the helper is built only on the first access of stateHolder.
      this.stateHolder = LazyKt.lazy(new StartupWorkManager(this));
      // This empty set becomes the content-URI trigger set, and the -1 values leave both trigger
      // delays unset.
      Set requiredTags = CollectionsKt.toSet(new LinkedHashSet());
      this.flowConfig = new androidx.work.Constraints(androidx.work.NetworkType.CONNECTED, false, false, true, false, -1L, -1L, requiredTags);
   }

   public final void launchInitialization() {
      BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TranslateSuspendLambda((byte) 12, null, this));
   }

   public final void launchSynchronization() {
      // The two launches are independent. One runs on this coordinator's scope and the other on
      // the sync controller's own scope, so neither waits for the other.
      BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PhraseWidgetWorkScheduler(null, this));
      SyncController syncController = this.syncController;
      BuildersKt.launch(syncController.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendingTask((byte) 0, null, syncController));
   }
}
