/*
 * One adapter object implementing several listener and factory interfaces around a single wrapped
 * value and a kind byte. Each callback casts wrapped to the type that callback needs, so calling
 * one that does not match the wrapped object throws ClassCastException. kind only affects
 * dispatchCallbacks and onComplete; the other methods ignore it.
 */
package unnamed;

import kotlin.Pair;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.collection.ArrayMap;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.tasks.Task;

import io.appmetrica.analytics.impl.Xk;
import io.appmetrica.analytics.rtmwrapper.internal.RtmServiceReporter;

import java.util.Collection;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLPeerUnverifiedException;

public final class WrapperListener
        implements
        VisibilityListener,
        EventListener,
        SslErrorReporter, com.google.android.gms.tasks.OnCompleteListener, Factory, RtmServiceReporter {
    /**
     * Read only by dispatchCallbacks, which treats 4 specially, and by onComplete, which treats 8
     * and 9 specially. The other callbacks act the same for every kind.
     */
    public final byte kind;
    public final Object wrapped;

    public WrapperListener(Object wrapped, byte kind) {
        this.kind = kind;
        this.wrapped = wrapped;
    }

    @Override
    public void onVisibilityChanged(VisibilityEvent event) {
        ComposePanelController composePanelController = (ComposePanelController) wrapped;
        // Nothing changes unless the controller's pending flag is set.
        if (!composePanelController.pending) {
            return;
        }
        if (composePanelController.hasRoomAbove()) {
            // With room above, the compose view is VISIBLE (0) when the combined state collection
            // is non-empty and GONE (8) when it is empty. The window state's visibility follows
            // the same test.
            boolean z = !((Collection) composePanelController.combinedState.state.getValue()).isEmpty();
            composePanelController.getComposeView().setVisibility(!z ? 8 : 0);
            composePanelController.windowState.setVisible(z);
        } else {
            // Without room above, the view becomes INVISIBLE (4), which keeps its layout space.
            // The window state is left unchanged.
            composePanelController.getComposeView().setVisibility(4);
        }
    }

    @Override
    public void onEvent(String eventType, Bundle bundle) {
        TranslateHost translateHost = (TranslateHost) wrapped;
        // The bundle is read into TranslationData and copied field by field into a
        // TranslationRequest. The presenter then receives text, options, a language pair and the
        // literal 1.
        TranslationData translationData = BundleReader.readTranslationBundle(bundle);
        TranslationRequest translationRequest = new TranslationRequest(
                translationData.getSourceLang(),
                translationData.getTargetLang(),
                translationData.getText(),
                translationData.getOptions()
        );
        TranslateInputPresenter presenter = translateHost.container.presenter;
        if (presenter == null) {
            presenter = null;
        }
        presenter.getClass();
        presenter.dispatchTranslate(
                translationRequest.getText(),
                translationRequest.getOptions(),
                new ActionParams(translationRequest.getSourceLang(), translationRequest.getTargetLang()),
                1
        );
    }

    public void dispatchCallbacks() {
        switch (kind) {
            case 4:
                {
                    Sink sink = (Sink) wrapped;
                    // Kind 4 replaces IdSequence.sinks under IdSequence.lock, then calls advance()
                    // after the lock is released.
                    synchronized (IdSequence.lock) {
                        IdSequence.sinks = gb2.N0((Iterable) IdSequence.sinks, sink);
                    }
                    IdSequence.advance();
                    return;
                }
            default:
                {
                    // All other kinds replace IdSequence.callbacks under the same lock and do not
                    // call advance().
                    Function2 callback = (Function2) wrapped;
                    synchronized (IdSequence.lock) {
                        IdSequence.callbacks = gb2.N0((Iterable) IdSequence.callbacks, callback);
                    }
                    return;
                }
        }
    }

    public void reportSslError(String url, Exception exception) {
        throw new IllegalStateException("WrapperListener kind " + this.kind + " is built as SslErrorAnalyticsReporter");
    }

    @Override
    public DatabaseHandle create(SupportSQLiteOpenHelper.Configuration configuration) {
        Context context = (Context) wrapped;
        String name = configuration.name;
        DatabaseConfig callback = configuration.callback;
        // A null or empty name is reported and yields null instead of a database handle. Any
        // non-empty name is passed on with both boolean flags set to true.
        if (name == null || name.length() == 0) {
            ErrorReporter.report("Must set a non-null database name to a configuration that uses the no backup directory.");
            return null;
        }
        return new RoundedShape(context, name, callback, true, true);
    }

    @Override
    public void onCancel() {
        ((CancellableLoadFuture) wrapped).cancel(true);
    }

    @Override
    public void onComplete(Task task) {
        switch (kind) {
            // Kind 8 sets the holder's callback result to null whatever the task's outcome.
            case 8:
                ((ResultHolder) wrapped).callback.setResult(null);
                return;
            // Kind 9 cancels the scheduled future with false, so a run already in progress is not
            // interrupted.
            case 9:
                ((ScheduledFuture) wrapped).cancel(false);
                return;
            // Every other kind treats wrapped as a CountDownLatch and passes it with the task to
            // f.a.
            default:
                io.appmetrica.analytics.push.provider.firebase.impl.f.a((CountDownLatch) wrapped, task);
                return;
        }
    }

    /**
     * Forwards the type and bundle unchanged to the wrapped object.
     */
    @Override
    public void reportData(int type, Bundle data) {
        ((Xk) wrapped).reportData(type, data);
    }
}
