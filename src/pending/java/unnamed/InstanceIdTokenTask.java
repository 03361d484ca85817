/*
 * Callable that builds a TopicSubscriptionManager from its injected collaborators. It shares one
 * process-wide SubscriptionStore, held only through a weak reference under the SubscriptionStore
 * class lock. The store is rebuilt from the app-id SharedPreferences whenever that reference is
 * missing or has been cleared. It then fills an ImageSpanBinder with the registrar, identity store
 * and messaging instance, and passes the binder on with the store.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class InstanceIdTokenTask implements Callable
{
    public final Context context;
    public final ScheduledThreadPoolExecutor executor;
    public final GmsPackageHelper store;
    public final IdentityStore identityStore;
    public final FirebaseMessaging messaging;
    public final Registrar registrar;
    
    public InstanceIdTokenTask(final Context context, final ScheduledThreadPoolExecutor executor, final GmsPackageHelper store, final IdentityStore identityStore, final FirebaseMessaging messaging, final Registrar registrar) {
        this.context = context;
        this.executor = executor;
        this.store = store;
        this.identityStore = identityStore;
        this.messaging = messaging;
        this.registrar = registrar;
    }
    
    @Override
    public final Object call() {
        final Context context = this.context;
        final ScheduledThreadPoolExecutor executor = this.executor;
        final GmsPackageHelper store = this.store;
        final IdentityStore identityStore = this.identityStore;
        final FirebaseMessaging messaging = this.messaging;
        final Registrar registrar = this.registrar;
        SubscriptionStore subscriptionStore;
        // Holding the class lock keeps concurrent calls from each creating their own store.
        synchronized (SubscriptionStore.class) {
            final Reference instanceRef = SubscriptionStore.instanceRef;
            if (instanceRef != null) {
                // The referent may already have been garbage-collected, in which case get yields
                // null and a new store is built below.
                subscriptionStore = (SubscriptionStore)instanceRef.get();
            }
            else {
                subscriptionStore = null;
            }
            if (subscriptionStore == null) {
                // Mode 0 is Context.MODE_PRIVATE.
                final SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
                subscriptionStore = new SubscriptionStore();
                synchronized (subscriptionStore) {
                    // The queue is assigned while holding the new store's own monitor.
                    subscriptionStore.queue = CompleterState.createQueue(sharedPreferences, executor);
                }
                // Only a weak reference is cached, so the shared store survives only while some
                // strong reference still holds it.
                SubscriptionStore.instanceRef = new WeakReference<>(subscriptionStore);
            }
        }
        // All three binder fields are set before the binder goes to the manager.
        final ImageSpanBinder binder = new ImageSpanBinder();
        binder.holder = registrar;
        binder.helper = identityStore;
        binder.state = messaging;
        return new TopicSubscriptionManager(store, subscriptionStore, binder, context, executor);
    }
}
