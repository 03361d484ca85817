/*
 * Wraps a session built from SessionParams and attaches RequestTasks to it, returning the outcome
 * as an already completed future. execute holds a lock on the task while it rejects destroyed
 * tasks, asks the task's handler to attach, subscribes the task's store to the session's
 * connection events, and collects every disposable in one bag. On success the session's subscribed
 * state is set and the future completes with Unit. A failure completes with a QuarkLeft, and a
 * result that is neither kind is reported and yields null instead of a future.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.yandex.quark.utils.Disposable;

import java.util.LinkedHashSet;
import java.util.concurrent.CompletableFuture;

public final class QuarkSessionHolder
{
    public final SessionComponents session;

    public QuarkSessionHolder( final SessionParams params )
    {
        // After construction, active is set to TRUE by compareAndSet from null, so it changes only
        // if it is still unset.
        SessionComponents session = new SessionComponents(
            (Context) params.context,
            (SessionScope) params.scope,
            (SessionConfig) params.config,
            (SubscriptionStore) params.typed,
            (ClientBuilder) params.clientBuilder,
            (SessionExtras) params.extras );

        ((StateHolderFlow) session.activateStateHolder.active).compareAndSet( null, Boolean.TRUE );

        this.session = session;
    }

    public final CompletableFuture<QuarkEither> execute( final RequestTask task )
    {
        final SessionComponents session = this.session;
        QuarkEither result;
        attach:
        {
            // The destroyed check and every attach step run while holding the task's monitor, so
            // other code that locks the same task waits until the bag is complete.
            synchronized ( task )
            {
                if ( Intrinsics.areEqual( task.lifecycle.state.getValue(), DestroyedState.INSTANCE ) )
                {
                    result = QuarkResults.failure( ErrorKind.DESTROYED, "Quark is destroyed" );
                }
                else
                {
                    final DisposableBag bag = new DisposableBag();
                    // A QuarkRight from attach adds its non-null value to the bag as a Disposable.
                    // A QuarkLeft with non-null errors ends the labeled block early with that
                    // error.
                    final QuarkEither attached = task.handler.attach( session );

                    final QuarkRight attachedRight = attached instanceof QuarkRight ? (QuarkRight) attached : null;
                    if ( attachedRight != null )
                    {
                        final Object handle = attachedRight.value;
                        if ( handle != null )
                            bag.add( (Disposable) handle );
                    }

                    final QuarkLeft attachedLeft = attached instanceof QuarkLeft ? (QuarkLeft) attached : null;
                    if ( attachedLeft != null )
                    {
                        final Object error = attachedLeft.errors;
                        if ( error != null )
                        {
                            result = new QuarkLeft( (AttachError) error );
                            break attach;
                        }
                    }

                    final SubscriptionStore store = task.store;
                    final LinkedHashSet set = new LinkedHashSet<>();
                    final kotlinx.coroutines.flow.SharedFlow events = session.connection.listeners.events;
                    // Events from the session's shared flow pass through a StoreCollector into
                    // set, inside a job launched in the store's coroutine scope. The
                    // SubscriptionDisposer added next hands that job, the store and the set to the
                    // bag.
                    final StoreCollector collector = new StoreCollector( store, set, null, (byte) 4 );
                    final LaunchedJob job = FlowLaunch.launchIn( new FlowTransform( events, collector, (byte) 2 ), (kotlinx.coroutines.CoroutineScope) store.scope );
                    bag.add( new SubscriptionDisposer( job, store, set, (byte) 3 ) );

                    // the session may additionally follow the task's lifecycle
                    if ( (Object) session instanceof LifecycleAware )
                        bag.add( task.lifecycleBinder.bind( (LifecycleAware) (Object) session ) );

                    result = new QuarkRight( bag );
                }
            }
        }

        // Every failure, whether a destroyed task or an attach error, is replaced by a QuarkLeft
        // holding a fresh ExecutionError, so the original error is not passed on.
        if ( !( result instanceof QuarkRight ) )
        {
            if ( !( result instanceof QuarkLeft ) )
            {
                ErrorReporter.report();
                return null;
            }
            final QuarkError error = (QuarkError) ((QuarkLeft) result).errors;
            result = new QuarkLeft( new ExecutionError() );
        }

        if ( result instanceof QuarkRight )
        {
            // On success, subscribed is set to TRUE only if it is still null, and the future
            // completes with Unit rather than with the bag.
            final Disposable handle = (Disposable) ((QuarkRight) result).value;

            ((StateHolderFlow) this.session.activateStateHolder.subscribed).compareAndSet( null, Boolean.TRUE );
            result = new QuarkRight( Unit.INSTANCE );
        }
        else if ( !( result instanceof QuarkLeft ) )
        {
            ErrorReporter.report();
            return null;
        }

        return CompletableFuture.completedFuture( result );
    }
}
