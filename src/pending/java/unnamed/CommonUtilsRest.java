/*
 * Static helpers that reach CommonUtils's members through this subclass. A static initializer
 * builds composable lambda constants. createVideoCache builds one DiskCache and reuses it across
 * calls through a shared holder guarded by its lock. It then wires that cache, an SSL-backed data
 * source and a new four-thread pool into a VideoCacheLoader, and wraps the loader in a
 * VideoCacheManager. renderOverlayContent follows the Compose restart-group pattern. It remembers
 * a HostState per Context, and remembers the resolved message and action labels per source. It
 * then hands them, with remapped change flags, to OverlayLayout.render.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.draw.ClipKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.ComposedModifierKt;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.util.JsonReader;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.net.ssl.SSLSocketFactory;
import androidx.compose.runtime.CompositionLocal;

/**
 * Split off CommonUtils: members that nothing outside it calls and that need classes the tree
 * lacks (videoCacheInstance, negativeOneValue, oneValue, negativeOneStep, oneStep, isDebugEnabled, createVideoCache, withPadding, newDebugLogger).
 * Also describeAuthState, called only from InternalSynchronizationState, which the start does not reach
 * (it calls CommonUtilsRest.describeAuthState). Also renderOverlayContent, called only from ContentLambda4
 * and OverlayComposable, which the start does not reach; it alone kept ComposeContentLambda (kind 0) in the start.
 * They reach CommonUtils's other members through the subclass.
 */
abstract class CommonUtilsRest extends CommonUtils {
    // CommonUtils's composable lambda constants that nothing reads.
    public static final ComposableLambda composeLambdaF;
    public static final ComposableLambda composeLambdaG;
    public static final ComposableLambda composeLambdaB;
    public static final ComposableLambda composeLambdaH;

    static {
        // Each ComposableLambdaImpl gets a fixed integer key, false for its tracked flag, and its
        // body object. The constructions run in this order when the class is initialised.
        SwitchingComposableLambda switchingLambda9 = new SwitchingComposableLambda((byte) 9);
        composeLambdaF = new ComposableLambdaImpl(-1350431048, false, switchingLambda9);
        SwitchingComposableLambda switchingLambda10 = new SwitchingComposableLambda((byte) 10);
        composeLambdaG = new ComposableLambdaImpl(-1497979039, false, switchingLambda10);
        ComposeSwitchLambda switchLambda1 = new ComposeSwitchLambda((byte) 1);
        composeLambdaB = new ComposableLambdaImpl(-1621614249, false, switchLambda1);
        ComposeSwitchLambda switchLambda2 = new ComposeSwitchLambda((byte) 2);
        new ComposableLambdaImpl(-2010016166, false, switchLambda2);
        ComposeSwitchLambda switchLambda3 = new ComposeSwitchLambda((byte) 3);
        new ComposableLambdaImpl(2060667512, false, switchLambda3);
        ComposeSwitchLambda switchLambda4 = new ComposeSwitchLambda((byte) 4);
        new ComposableLambdaImpl(1286317319, false, switchLambda4);
        ComposableSingletonContent singletonContent = new ComposableSingletonContent((byte) 28);
        composeLambdaH = new ComposableLambdaImpl(-472999354, false, singletonContent);
    }


    /**
     * The field is volatile, so a write made by one thread is visible to reads made by other
     * threads.
     */
    public static volatile VideoCacheManager videoCacheInstance;

    public static final ScaleValue negativeOneValue = new ScaleValue(-1.0F);

    public static final ScaleValue oneValue = new ScaleValue(1.0F);

    public static final ScaleStep negativeOneStep = new ScaleStep(-1.0F);

    public static final ScaleStep oneStep = new ScaleStep(1.0F);

    /**
     * Returns the same DebugLogger.ENABLED flag that newDebugLogger checks.
     */
    public static boolean isDebugEnabled() { return DebugLogger.ENABLED; }

    /** Builds the video cache manager, creating the shared disk cache on first use. */
    public static VideoCacheManager createVideoCache(Context context) {
        // Every object below receives the application context and not the caller's, so none of
        // them keeps something like an Activity alive.
        Context applicationContext = context.getApplicationContext();
        ExecutorWrapper executorWrapper = new ExecutorWrapper(applicationContext);
        // The holder's cache is shared across calls. The lock makes the check-and-create step
        // atomic, so concurrent first calls build a single DiskCache. Later calls reuse it and
        // ignore their own context and parameters.
        VideoCacheHolder holder = DexCacheHelper.getHolder();
        DiskCache cache;
        synchronized (VideoCacheHolder.LOCK) {
            cache = (DiskCache) holder.cache;
            if (cache == null) {
                File directory = CacheDirs.getDir(applicationContext, "mobileads-video-cache");
                StartupParams params = ListCache.get().load(applicationContext);
                long size;
                // When there are no startup parameters, or cacheSize is 0, the size falls back to
                // 52428800 bytes (50 MiB).
                if (params == null || (size = params.cacheSize) == 0L) {
                    size = 52428800L;
                }
                // With no parameters the call is compute(context, 41943040, 52428800), that is 40
                // MiB and 50 MiB. Its result becomes the evictor's limit.
                long computed = CacheBudget.compute(applicationContext, 41943040L, size);
                CacheEvictor evictor = new CacheEvictor(computed);
                ExoCacheDatabaseHelper index = new ExoCacheDatabaseHelper(applicationContext);
                cache = new DiskCache(directory, evictor, index);
                holder.cache = cache;
            }
        }
        // On the network side, an SSL factory built from the shared settings and the user agent
        // together form the SslConfig for the AdComponent data source.
        LockHelper settings = ListCache.get();
        SslSocketFactoryProvider provider = new SslSocketFactoryProvider(settings);
        String userAgent = UserAgents.get();
        SSLSocketFactory factory = provider.create(applicationContext);
        SslConfig config = new SslConfig(userAgent, factory);
        AdComponent dataSource = new AdComponent(applicationContext, config);
        // A new pool of four threads is created on every call, while the DiskCache is shared.
        ExecutorService service = Executors.newFixedThreadPool(4);
        Object managerLock = VideoCacheManager.lock;
        SizeCalculator calculator = new SizeCalculator(executorWrapper);
        Object loaderLock = VideoCacheLoader.LOCK;
        // CacheComponents pairs the shared cache with this call's data source. The loader receives
        // these components together with the pool.
        CacheComponents components = new CacheComponents();
        components.cache = cache;
        components.dataSource = dataSource;
        VideoCacheLoader loader = new VideoCacheLoader(components, service);
        return new VideoCacheManager(applicationContext, calculator, loader);
    }

    /**
     * then() appends a PaddingModifier to the end of target's chain, after any modifiers target
     * already carries.
     */
    public static final Modifier withPadding(Modifier target, final ContentBlock padding) {
        return target.then(new PaddingModifier(padding));
    }

    /**
     * Returns null when DebugLogger.ENABLED is false, so callers must check the result for null.
     */
    public static DebugLogger newDebugLogger() {
        if (DebugLogger.ENABLED) {
            return new DebugLogger();
        }
        return null;
    }

    /**
     * Unauthorized maps to "unauthorized", and Authorized maps to "authorized(" + account + ")".
     * Any other AuthState goes to ErrorReporter.unreachable, and null is returned only if that
     * call returns normally.
     */
    public static final String describeAuthState(AuthState state) {
        if (state instanceof Unauthorized) {
            return "unauthorized";
        }
        if (state instanceof Authorized) {
            return JsonHelper.concatArgs("authorized(", ((Authorized) state).account, ")");
        }
        ErrorReporter.unreachable();
        return null;
    }

    public static final void renderOverlayContent(
        OverlayMessage toastManager,
        int contentType,
        ClickAction onDismiss,
        ClickAction onAction,
        boolean requiresAction,
        boolean hasActionButton,
        Composer composer,
        int changed) {
        // eventInfo is read before the group starts. It supplies the message and action sources
        // that are resolved below.
        EventInfo eventInfo = toastManager.info;
        composer = composer.startRestartGroup(-1873414246);
        // All six parameters get their slot here without looking at changed. The pairs are 4/2 for
        // toastManager, 32/16 for contentType, and so on up to 131072/65536 for hasActionButton.
        int flags = changed
                | (composer.changedInstance(toastManager) ? 4 : 2)
                | (composer.changed(contentType) ? 32 : 16)
                | (composer.changedInstance(onDismiss) ? 256 : 128)
                | (composer.changedInstance(onAction) ? 2048 : 1024)
                | (composer.changed(requiresAction) ? 16384 : 8192)
                | (composer.changed(hasActionButton) ? 131072 : 65536);
        // 0x12493 (74899) keeps bit 0 and the "unchanged" bit of the six slots. 74898, which is
        // 2+16+128+1024+8192+65536, is the only value that allows skipping.
        if (((0x12493 & flags) != 74898 || !composer.getSkipping())) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            boolean contextChanged = composer.changed(context);
            Object stateHolder = composer.rememberedValue();
            Object empty = ConfigDefaults.DEFAULT_CONFIG;
            // The code treats ConfigDefaults.DEFAULT_CONFIG as the value of an empty remembered
            // slot. A new HostState is built on first composition or when the Context changes.
            if (contextChanged || stateHolder == empty) {
                stateHolder = new HostState(context);
                composer.updateRememberedValue(stateHolder);
            }
            HostState hostState = (HostState) stateHolder;
            // Each label is resolved through hostState only on first composition or when its own
            // source changes. These remembered reads must stay in this order because remembered
            // slots are matched by the order of the calls.
            boolean messageChanged = composer.changed(eventInfo.messageSource());
            Object messageState = composer.rememberedValue();
            if (messageChanged || messageState == empty) {
                messageState = hostState.resolve(eventInfo.messageSource());
                composer.updateRememberedValue(messageState);
            }
            TypefaceSpec messageContent = (TypefaceSpec) messageState;
            boolean actionLabelChanged = composer.changed(eventInfo.actionSource());
            Object actionLabelState = composer.rememberedValue();
            if (actionLabelChanged || actionLabelState == empty) {
                actionLabelState = hostState.resolve(eventInfo.actionSource());
                composer.updateRememberedValue(actionLabelState);
            }
            TypefaceSpec actionLabel = (TypefaceSpec) actionLabelState;
            boolean dismissible = toastManager.dismissible;
            // The content lambda is remembered under key 1393339396 and captures toastManager and
            // the two resolved labels.
            ComposableLambda composableBlock = ComposableLambdaKt.rememberComposableLambda(1393339396, true, new ComposeContentLambda(toastManager, actionLabel, messageContent, (byte) 0), composer, 54);
            // flags >> 6 moves each slot down two positions. So onDismiss (slot 2) and onAction
            // (slot 3) become slots 0 and 1, and hasActionButton (slot 5) becomes slot 3, matching
            // render's argument order. requiresAction stays in slot 4 through flags & 0xe000.
            // contentType moves from slot 1 to slot 2 through flags << 3. 0x180000 fills slot 6,
            // the content lambda.
            int innerChanged = flags >> 6;
            OverlayLayout.render(
                onDismiss,
                onAction,
                contentType,
                hasActionButton,
                requiresAction,
                dismissible,
                composableBlock,
                composer,
                flags & 0xe000 | (innerChanged & 0x1c00 | (innerChanged & 0xe | 0x180000 | innerChanged & 0x70 | flags << 3 & 0x380)),
                0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdater = composer.endRestartGroup();
        if (scopeUpdater != null) {
            // The restart lambda receives the caller's changed value rather than flags, so a
            // restart compares every parameter again.
            scopeUpdater.updateScope(new OverlayContentRef(toastManager, contentType, onDismiss, onAction, requiresAction, hasActionButton, changed));
        }
    }
}
