/*
 * A provider that builds one object from two other providers, with the variant byte choosing what
 * is built. Each building case calls the first provider, then the second, and passes both results
 * to a constructor. So every get creates a new object, except where a case returns the second
 * provider's result itself. Variants 6, 8, 9, 10, 11, 19 and 20 throw IllegalStateException naming
 * another class. Any byte not listed, including negative ones, builds ObserverRegistry2.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.fragment.app.Fragment;

import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.View;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class FactoryDispatcher implements ValueProvider4 {
    public final byte variant;
    public final ValueProvider4 first;
    public final ValueProvider4 second;

    /**
     * obj is ignored; this constructor stores the same fields as the other one.
     */
    public FactoryDispatcher(Object obj, ValueProvider4 first, ValueProvider4 second, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    public FactoryDispatcher(ValueProvider4 first, ValueProvider4 second, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        byte variant = this.variant;
        // The local names are crossed: provider2 is first and provider is second. Every building
        // case reads provider2 before provider.
        rhb provider = this.second;
        rhb provider2 = this.first;
        switch (variant) {
            case 0: {
                r25 r = (r25) provider2.get();
                gs gs1 = (gs) provider.get();
                return new zd(r, gs1);
            }
            case 1: {
                RequestRunner2 runner = (RequestRunner2) provider2.get();
                CoroutineDispatcher dispatcher = (CoroutineDispatcher) provider.get();
                return new RequestExecutor(runner, dispatcher);
            }
            case 2: {
                Context context = (Context) provider2.get();
                OkHttpClient client = (OkHttpClient) provider.get();
                // Picasso on the application context, downloading through the app's OkHttp client; its
                // builder makes the memory cache, the executor and the stats.
                return new com.squareup.picasso.Picasso.Builder(context.getApplicationContext()).downloader(new com.squareup.picasso.OkHttp3Downloader(client)).build();
            }
            case 3: {
                g2c writer = (g2c) provider2.get();
                j5c buffer = (j5c) provider.get();
                // The handler given to ActionQueue is bound to the main looper, whatever thread
                // calls get.
                Looper mainLooper = Looper.getMainLooper();
                Handler handler = new Handler(mainLooper);
                return new ActionQueue(handler, writer, buffer);
            }
            case 4: {
                Context context3 = (Context) provider2.get();
                r25 r = (r25) provider.get();
                return new vo2(context3, r);
            }
            case 5: {
                fva fva1 = (fva) provider2.get();
                DivProLogger logger = (DivProLogger) provider.get();
                return new ez4(fva1, logger);
            }
            case 7: {
                gda gda1 = (gda) provider2.get();
                SearchActions actions = (SearchActions) provider.get();
                return new e9f(gda1, actions);
            }
            case 8: {
                // Kinds 8, 9, 10, 19 and 20 are never built here; each message names the class it
                // points to.
                throw new IllegalStateException("FactoryDispatcher kind 8 is built as ScreenStateProviderFactory");
            }
            case 9: {
                throw new IllegalStateException("FactoryDispatcher kind 9 is built as QuickTranslateViewProviderFactory");
            }
            case 10: {
                throw new IllegalStateException("FactoryDispatcher kind 10 is built as QuickTranslateSizeHandlerFactory");
            }
            case 12: {
                rj2 rj = (rj2) provider2.get();
                DivContextWrapper wrapper = (DivContextWrapper) provider.get();
                return new hic(rj, wrapper);
            }
            case 13: {
                // Variants 13 to 16 pair a Fragment with either a tgd or a ViewModelFactory3.
                // Variants 13 and 14 build lgd, and 15 and 16 build sfd.
                Fragment bv = (Fragment) provider2.get();
                tgd tgd1 = (tgd) provider.get();
                return new lgd(bv, tgd1);
            }
            case 14: {
                Fragment bv = (Fragment) provider2.get();
                ViewModelFactory3 factory = (ViewModelFactory3) provider.get();
                return new lgd(bv, factory);
            }
            case 15: {
                Fragment bv = (Fragment) provider2.get();
                tgd tgd1 = (tgd) provider.get();
                return new sfd(bv, tgd1);
            }
            case 16: {
                Fragment bv = (Fragment) provider2.get();
                ViewModelFactory3 factory = (ViewModelFactory3) provider.get();
                return new sfd(bv, factory);
            }
            case 17: {
                rid rid1 = (rid) provider2.get();
                LifecycleObserverList observers = (LifecycleObserverList) provider.get();
                return new lid(rid1, observers);
            }
            case 18:
                // The choice depends on the first provider's View. If it contains a
                // widget_boosty_status view, a new ComposeFallbackView is returned. Otherwise the
                // second provider's DefaultView is returned, and only in that case is the second
                // provider called.
                return ((View) provider2.get()).findViewById(R.id.widget_boosty_status) != null ? new ComposeFallbackView() : (DefaultView) provider.get();
            case 19: {
                throw new IllegalStateException("FactoryDispatcher kind 19 is built as ResultStoreFactory");
            }
            case 20: {
                throw new IllegalStateException("FactoryDispatcher kind 20 is built as ResultTextResourcesFactory");
            }
            case 21: {
                // The first provider is still called, but its result is dropped; the second
                // provider's hic is returned instead.
                Object dcValue = provider2.get();
                return (hic) provider.get();
            }
            case 6: case 11:
                throw new IllegalStateException("FactoryDispatcher kind " + variant + " waits in FactoryDispatcherRest");
            default: {
                vo2 vo = (vo2) provider2.get();
                CoroutineScope scopeOwner = (CoroutineScope) provider.get();
                return new ObserverRegistry2(vo, scopeOwner);
            }
        }
    }
}
