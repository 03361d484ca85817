/*
 * Property-delegate style provider that builds one ChainWrapper on first access and returns the
 * same instance afterwards, using double-checked locking on the volatile instance field. The build
 * uses the receiving Context's application context, the migrations list produced from that
 * context, the given coroutine scope, and a default policy when none was supplied.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.reflect.KProperty;
import android.content.Context;

import java.util.Collections;
import java.util.List;

public final class LazyInstanceProvider {
    public final String name;
    public final FunctionWrapper policy;
    public final ContextFunction migrationsProducer;
    public final CoroutineScope scopeOwner;
    public final Object lock;
    public volatile ChainWrapper instance;

    public LazyInstanceProvider(String str, FunctionWrapper functionWrapper, ContextFunction function1, CoroutineScope coroutineScopeOwner) {
        this.name = str;
        this.policy = functionWrapper;
        this.migrationsProducer = function1;
        this.scopeOwner = coroutineScopeOwner;
        this.lock = new Object();
    }

    public final Object getOrCreate(Object obj, KProperty kProperty) {
        ChainWrapper chainWrapper;
        Context thisRef = (Context) obj;
        ChainWrapper chainWrapper2 = this.instance;
        // Fast path without locking; volatile makes a fully built instance visible to other
        // threads.
        if (chainWrapper2 != null) {
            return chainWrapper2;
        }
        synchronized (this.lock) {
            // Checked again under the lock, so two threads racing past the fast path build only
            // one instance.
            if (this.instance == null) {
                Context applicationContext = thisRef.getApplicationContext();
                ChainPolicy functionWrapper = this.policy;
                List migrations = (List) this.migrationsProducer.invoke(applicationContext);
                CoroutineScope scopeOwner = this.scopeOwner;
                Context context = applicationContext;
                MigrationFactory migrationFactory = new MigrationFactory(context, this, (byte) 3);
                ChainStep chainStep = new ChainStep(NoOpLoader.INSTANCE, new ListTransform(migrationFactory, (byte) 1));
                // A null policy falls back to DefaultChainPolicy variant 0.
                if (functionWrapper == null) {
                    functionWrapper = new DefaultChainPolicy((byte) 0);
                }
                this.instance = new ChainWrapper(new ChainWrapper(new ChainedRequest(chainStep, Collections.singletonList(new ChainItem((byte) 6, null, migrations)), functionWrapper, scopeOwner)));
            }
            chainWrapper = this.instance;
        }
        return chainWrapper;
    }
}
