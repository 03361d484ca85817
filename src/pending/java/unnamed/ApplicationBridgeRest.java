/*
 * Implements many unrelated interfaces over one untyped delegate, and each method casts that
 * delegate to the type it needs, so only the methods that match what was stored can run without
 * ClassCastException. The constructors store a boxed count, a task dispatcher, a CSS stream, a
 * UUID or a certificate provider, and setDelegate can replace the delegate later. The keyset
 * methods create entries with random non-zero ids that are checked against existing ones. Other
 * methods size a native view or a floating action button, post first-frame events, compute backoff
 * delays, read log streams, load native libraries and report startup timings.
 */
package unnamed;

import okhttp3.HttpUrl;

import kotlin.collections.CollectionsKt;

import kotlin.collections.builders.ListBuilder;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import ru.yandex.translate.ui.activities.QuickTrActivity;

/**
 * What ApplicationBridge held besides the quick-translation screen's text callback and the download
 * request headers (an R8 merge: native library loading, startup reports, Tink keysets, DivKit views,
 * media3 frames, FAB sizes, ...). The start reaches none of these kinds; their callers wait in pending.
 */
public final class ApplicationBridgeRest implements NativeLibraryLoader, StartupScoreReporter, VideoFrameListener, ObserverFactory, ExtendedSize, DrawableTransformer, DispatcherProvider, LoadingIndicator, ResultMapper3, ByteArrayProvider, TransitionHandler, ByteStreamSource, OverlayFrameHandler {
    /**
     * Shared by every method; its runtime type decides which methods work, and most of them cast
     * it without checking.
     */
    public Object delegate;
    public ApplicationBridgeRest(byte type) {

        // Type 23 stores the boxed value 1, type 27 a new TaskDispatcher, and any other value a
        // CssStream built with 10.
        switch (type) {
            case 23:
                Integer one = 1;
                delegate = one;
                break;

            case 27:
                delegate = new TaskDispatcher();
                break;

            default:
                delegate = new CssStream(10);
                break;
        }
    }

    public ApplicationBridgeRest(UUID uuid, int version, byte[] data) {
        delegate = uuid;
    }

    public ApplicationBridgeRest(Context context) {
        delegate = new ResourceCertificateProvider(context, (byte) 3);
    }

    /**
     * Draws 4 random bytes until the packed value is non-zero. Masking the top byte with 0x7f
     * clears the sign bit, so the result lies in 1 to 2^31-1. Example: bytes FF 00 00 01 give
     * 0x7F000001.
     */
    public static int randomNonZeroInt() {

        SecureRandom random = new SecureRandom();
        byte[] rand = new byte[4];

        int out = 0;
        while (out == 0) {
            random.nextBytes(rand);
            out = (rand[0] & 0x7f) << 24
                    | (rand[1] & 0xff) << 16
                    | (rand[2] & 0xff) << 8
                    | (rand[3] & 0xff) << 0;
        }

        return out;
    }

    @Override
    public void loadAbsolutePath(String path) {
        // System.load takes an absolute file path, whereas loadNativeLibrary takes a bare library
        // name.
        System.load(path);
    }

    @Override
    public void release() {
        ((TranslateResultView) delegate).presenter.onDestroy();
    }

    public void onShow(ScreenEntry entry) {

    }

    public DelegateBuilder getBuilder() {
        return new DelegateBuilder((DelegateSource) this.delegate);
    }

    public SessionHandle getSession() {
        return null;
    }

    public BridgeConfig getConfig() {
        return (BridgeConfig) delegate;
    }

    public synchronized TypedHolder3 getKeysetHandle() throws GeneralSecurityException {
        KeysetData keyset = (KeysetData) ((KeysetBuilder) delegate).build();
        // A keyset with no keys is rejected with GeneralSecurityException instead of being
        // wrapped.
        if (keyset.getKeyCount() <= 0) {
            throw new GeneralSecurityException("empty keyset");
        }

        return new TypedHolder3(keyset, (byte) 14);
    }

    public UUID getUuid() {
        return UuidConstants.DEFAULT;
    }

    public int getVersion() {
        return 1;
    }

    public boolean hasKeyId(int keyId) {

        // Reads the key list of the builder's current instance, locking on this like
        // getKeysetHandle and createKey.
        synchronized (this) {
            for (Object key : Collections.unmodifiableList(((KeysetData) ((KeysetBuilder) delegate).instance).getKeyList())) {
                if (((KeyEntry) key).getKeyId() == keyId) {
                    return true;
                }
            }

            return false;
        }
    }

    public KeyEntry createKey(KeyTemplateData template) throws GeneralSecurityException {

        // Java monitors are reentrant, so the nested block and hasKeyId's own lock on this do not
        // deadlock on the thread that already holds them.
        synchronized (this) {
            var keyData = KeyRegistry.newKeyData(template);

            int keyId;
            synchronized (this) {
                // A new id is drawn until no existing key in the builder's list has it, so the new
                // entry never shares an id with those keys.
                keyId = randomNonZeroInt();
                while (hasKeyId(keyId)) {
                    keyId = randomNonZeroInt();
                }
            }

            var prefixType = template.getOutputPrefixType();
            // An unknown prefix type falls back to TINK, and any other type is kept.
            var outputPrefixType = prefixType == Options2.UNKNOWN_PREFIX ? Options2.TINK : prefixType;
            KeyBuilder builder = KeyEntry.newBuilder();
            // Each setter on builder.instance comes after a copyOnWrite call; the entry gets the
            // key data, the chosen id, enabled status and the prefix type.
            builder.copyOnWrite();
            ((KeyEntry) builder.instance).setKeyData(keyData);
            builder.copyOnWrite();
            ((KeyEntry) builder.instance).setKeyId(keyId);
            builder.copyOnWrite();
            ((KeyEntry) builder.instance).setStatusEnabled();
            builder.copyOnWrite();
            ((KeyEntry) builder.instance).setOutputPrefixType(outputPrefixType);

            var keyEntry = (KeyEntry) builder.build();

            return keyEntry;
        }
    }

    public void invalidateView() {
        ((InvalidatableView) delegate).invalidate();
    }

    /**
     * Builds the view from the delegate's factory, then forces its layout params from the div's
     * width and height.
     */
    public View createNativeView(BindingContext bindingContext, BaseHolder2 baseHolder) {
        NativeViewFactory factory = (NativeViewFactory) ((ValueProvider4) delegate).get();
        BaseState widgetBaseDivModel = baseHolder.getDiv();
        String widgetId = null;
        // A VariableSource id comes from primaryId, or fallbackId when that is null; other divs
        // use getId().
        if (widgetBaseDivModel instanceof VariableSource) {
            VariableSource variableSource = (VariableSource) widgetBaseDivModel;
            widgetId = variableSource.primaryId;
            if (widgetId == null) {
                widgetId = variableSource.fallbackId;
            }
        } else {
            widgetId = widgetBaseDivModel.getId();
        }

        // The path given to the logger is "0", extended with ":" and the id when there is one; for
        // example, id card gives "0:card".
        String path = "0";
        if (widgetId != null) {
            path = path + ":" + widgetId;
        }

        List<String> paths = Collections.singletonList(path);
        Diagnostic parsingErrorLogger = new Diagnostic(0L, (List) EmptyList.INSTANCE, paths, 8);

        View noContentWidget = factory.create(baseHolder, bindingContext, parsingErrorLogger);
        BaseState widgetBaseDivModel1 = baseHolder.getDiv();
        ExpressionScope expressionResolver = bindingContext.expressionResolver;
        DisplayMetrics metrics = noContentWidget.getContext().getResources().getDisplayMetrics();
        ViewGroup.LayoutParams currentParams = noContentWidget.getLayoutParams();
        DivLayoutParams params = null;
        // Existing DivLayoutParams are reused and resized; anything else is replaced by new
        // wrap_content params of -2 by -2.
        if (currentParams instanceof DivLayoutParams) {
            params = (DivLayoutParams) currentParams;
        }

        if (params == null) {
            params = new DivLayoutParams(-2, -2);
        }

        params.width = GravityUtils.toLayoutSize(widgetBaseDivModel1.getWidth(), metrics, expressionResolver, params);
        params.height = GravityUtils.toLayoutSize(widgetBaseDivModel1.getHeight(), metrics, expressionResolver, params);
        params.childGravity = 8388659;
        noContentWidget.setLayoutParams(params);
        noContentWidget.setFocusable(true);
        return noContentWidget;
    }

    public void onHide(ScreenEntry entry) {
    }

    public void setDelegate(DelegateSource value) {
        delegate = value;
    }

    @Override
    public void reportHotStartup(double value, Map parameters) {
        ((Logger5Holder) delegate).reportStartup("", value, parameters, "hot");
    }

    @Override
    public String mapLibraryName(String libName) {
        // Names already shaped as lib*.so are kept as they are; others go through
        // System.mapLibraryName, so foo becomes libfoo.so on Android.
        return TextMatch.startsWith(libName, "lib", false) && TextMatch.endsWith(libName, ".so", false)
                ? libName
                : System.mapLibraryName(libName);
    }

    @Override
    public void markFirstFrameRendered() {
        VideoRenderer player = (VideoRenderer) delegate;
        // The surface must be non-null before the event is built.
        ComposeComponents.requireNonNullObject(player.surface);
        RequestHelper rh = player.eventDispatcher;
        Surface surface = player.surface;
        Handler handler = (Handler) rh.primaryValue;
        // The event, with the time taken just before posting, is posted only when the dispatcher
        // has a handler, but the first-frame flag is set either way.
        if (handler != null) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            handler.post(new PlaybackEventTask(rh, surface, elapsedRealtime, (byte) 1));
        }

        player.renderedFirstFrame = true;
    }

    @Override
    public void clear() {
    }

    @Override
    public int getInitialPadding() {
        return ((ExtendedFloatingActionButton) delegate).A;
    }

    @Override
    public Object readStream(ContinuationImpl continuation) {

        LogStorage self = (LogStorage) delegate;
        byte[] outBytes;

        try {
            TranslateSuspendLambda callable = new TranslateSuspendLambda((byte) 2, null, self.source);
            // The suspend read runs to completion on the calling thread instead of suspending
            // through the given continuation.
            outBytes = (byte[]) UiHelpers.runBlockingInternal(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, callable);
        } catch (Exception e) {
            String message = e.getMessage();
            // A failure whose message starts with the maximum-size text maps to
            // LogListTooLargeError; any other exception, including one with no message, becomes
            // LogReadFailure.
            return message != null && TextMatch.startsWith(message, "InputStream exceeded maximum size", false)
                    ? LogListTooLargeError.INSTANCE
                    : new LogReadFailure(e);
        }

        return new LogReadSuccess(outBytes, null);
    }

    @Override
    public Object writeResult(Object value, ContinuationImpl continuation) {

        LogReadResult result = (LogReadResult) value;

        return Unit.INSTANCE;
    }

    @Override
    public boolean canTransition(DivTransitionItem from,
                                 DivTransitionItem to,
                                 ViewGroup container,
                                 Diagnostic diagnostic) {
        return false;
    }

    @Override
    public int getHeight() {
        return ((ExtendedFloatingActionButton) delegate).getMeasuredHeight();
    }

    @Override
    public int getWidth() {
        ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) delegate;
        // Width is the start padding z, plus the measured width minus two collapsed paddings, plus
        // A. Example: measured 200, collapsed 16, z 24 and A 20 give 24 + 168 + 20 = 212.
        return fab.z
                + (fab.getMeasuredWidth()
                - fab.getCollapsedPadding() * 2) + fab.A;
    }

    @Override
    public boolean isAnimating() {
        return false;
    }

    @Override
    public void loadNativeLibrary(String name) {
        try {
            System.loadLibrary(name);
        } catch (UnsatisfiedLinkError error) {
            TranslationCallbacks callbacks = (TranslationCallbacks) delegate;
            String message = error.getMessage();
            if (message == null) {
                message = "";
            }

            Map data = kotlin.collections.MapsKt.mapOf(
                    new kotlin.Pair("library_name", name),
                    new kotlin.Pair("msg", message)
            );
            callbacks.reportEvent(new CoreEvent("Contracts.NativeLibraryExtractionFallback", data, false));
            throw error;
        }
    }

    @Override
    public void reportTotalScore(double value, Map parameters) {
        Logger5Holder holder = (Logger5Holder) delegate;
        // Goes straight to the holder's reporter with the holder's scope, unlike the cold, warm
        // and hot reports.
        holder.reporter.reportTotalScore(holder.scope, "", value, parameters);
    }

    @Override
    public Duration map(BackoffStrategy backoff) {

        TripleValue previousDuration = (TripleValue) this.delegate;
        // NoDelay gives zero and FixedDelay the first stored duration. ExponentialBackoff doubles
        // the second stored duration attempt-1 times, capped at the third, and any other type
        // reaches ErrorReporter.unreachable.
        if (backoff instanceof NoDelay) {
            return AppUtils.fromMillis(0L);
        } else if (backoff instanceof FixedDelay) {
            return previousDuration.first;
        } else if (backoff instanceof ExponentialBackoff) {
            int limit = ((ExponentialBackoff) backoff).attempt;
            long durationMillis = AppUtils.toMillis(previousDuration.second);
            long maxDurationMillis = AppUtils.toMillis(previousDuration.third);

            // A value above half the cap jumps straight to the cap, so doubling never passes it.
            // Example: start 100 ms, cap 500 ms and attempt 4 give 200, 400, then 500, while
            // attempt 1 or less returns the start unchanged.
            for (int i = limit - 1; i > 0; i--) {
                if (durationMillis >= maxDurationMillis) {
                    break;
                }

                long newDurationMillis = durationMillis;
                if (newDurationMillis > maxDurationMillis / 2L){
                    newDurationMillis = maxDurationMillis;
                } else {
                    newDurationMillis *= 2L;
                }

                durationMillis = newDurationMillis;
            }

            return AppUtils.fromMillis(durationMillis);
        } else {
            ErrorReporter.unreachable();
            return null;
        }
    }

    @Override
    public TaskDispatcher getDispatcher() {
        return (TaskDispatcher) delegate;
    }

    @Override
    public ViewGroup.LayoutParams createLayoutParams() {
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-2, -2);
        return layoutParams;
    }

    /**
     * Cold, warm and hot reports share reportStartup and differ only in their last label.
     */
    @Override
    public void reportColdStartup(double code, Map params) {
        ((Logger5Holder) delegate).reportStartup("", code, params, "cold");
    }

    @Override
    public Object isStreamResult(Object result, CallContext provider) {
        // True only for LogReadSuccess, so failures and the too-large error give false, boxed as
        // an Object.
        return (LogReadResult) result instanceof LogReadSuccess;
    }


    @Override
    public byte[][] provide() {
        return ((ResourceCertificateProvider) delegate).provide();
    }

    @Override
    public Drawable wrapDrawable(Drawable drawable) {
        // The delegate drawable is returned in place of the one passed in.
        return (Drawable) this.delegate;
    }

    /**
     * The frame is forwarded together with the bitmap size computed by BoxHelper.sizeOf.
     */
    @Override
    public void submitFrame(FrameRequest request, Bitmap bitmap, Map extras) {
        ((FrameConsumer) this.delegate).onFrame(request, bitmap, extras, BoxHelper.sizeOf(bitmap));
    }

    @Override
    public void resetPlayback() {
        ((VideoRenderer) this.delegate).updateBufferCounters(0, 1);
    }

    /**
     * getWidth adds this z and the A returned by getInitialPadding.
     */
    @Override
    public int getStartPadding() {
        return ((ExtendedFloatingActionButton) delegate).z;
    }

    @Override
    public void reportWarmStartup(double code, Map params) {
        ((Logger5Holder) delegate).reportStartup("", code, params, "warm");
    }

    @Override
    public BridgeObserver createObserver(ApplicationBridge other) {
        // The observer is built over both this bridge and the other one.
        return new BridgeObserver(this, other);
    }

    @Override
    public boolean isLoading() {
        return false;
    }

    @Override
    public BitmapValue findOverlay(FrameRequest request) {
        return null;
    }

    /**
     * Build.SUPPORTED_ABIS lists the device's ABIs in order of preference.
     */
    @Override
    public String[] getSupportedAbis() {
        return Build.SUPPORTED_ABIS;
    }

    @Override
    public void onStatusChanged(int input) {

    }
}
