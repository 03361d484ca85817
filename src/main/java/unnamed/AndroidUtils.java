/*
 * Static helpers for Android code: a lazily created process-wide SharedInstance, a permission
 * check that combines the runtime grant with the app-op mode, StaticLayout building with SDK-gated
 * options, spans and typefaces taken from theme attributes and resources, small coroutine adapters
 * over stores, flows and sequences, and bit-field arithmetic. The helpers are mostly independent.
 * The only shared state is SharedInstanceFactory.instance, which getInstance fills once under
 * SharedInstance.LOCK, and ThemeUtils.sharedTypedValue, which resolveTypeface overwrites on each
 * call.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Binder;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;

import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import unnamed.dbclosed.DatabaseConnection;
import unnamed.launchblock.CollectBlock;
import androidx.lifecycle.LifecycleOwnerKt;

public abstract class AndroidUtils {

    /**
     * Double-checked creation: the unlocked read skips the lock once the instance exists, and the
     * second read inside the lock keeps two threads that both saw null from each creating one. The
     * config argument matters only on the creating call; later calls ignore it.
     */
    public static final SharedInstance getInstance(Context context, SharedConfig config) {
        if (SharedInstanceFactory.instance == null) {
            synchronized (SharedInstance.LOCK) {
                if (SharedInstanceFactory.instance == null) {
                    // The application context is preferred so the shared instance holds no
                    // shorter-lived context such as an Activity; the caller's context is kept only
                    // when getApplicationContext returns null.
                    Context applicationContext = context.getApplicationContext();
                    if (applicationContext != null) {
                        context = applicationContext;
                    }
                    SharedInstanceFactory.instance = SharedInstanceFactory.create(context, SharedInstanceFactory.provider.provide(context), config);
                }
            }
        }
        SharedInstance instance = SharedInstanceFactory.instance;
        if (instance != null) {
            return instance;
        }
        // This is reached only if the instance is still null after creation, and null is returned
        // only if checkState returns.
        PreconditionsKt.checkState("Required value was null.");
        return null;
    }

    /**
     * Any level from 1 up passes; 0 or a negative level such as -3 goes to checkArgument with the
     * level in the message.
     */
    public static final void checkParallelism(int parallelism) {
        if (parallelism >= 1) {
            return;
        }
        PreconditionsKt.checkArgument("Expected positive parallelism level, but got " + parallelism);
    }

    /**
     * Returns 0 when granted, -1 when the runtime check fails or no package exists for this uid,
     * and -2 when the app op is not in mode 0 (MODE_ALLOWED). A permission with no app op counts
     * as granted once the runtime check passes.
     */
    public static int checkPermission(Context context, String permission) {
        int mode;
        int myPid = android.os.Process.myPid();
        int myUid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        if (context.checkPermission(permission, myPid, myUid) == -1) {
            return -1;
        }
        String op = AppOpsManager.permissionToOp(permission);
        if (op == null) {
            return 0;
        }
        // With no package name from the context, the first package registered for this uid is used
        // instead; a uid with no packages is denied with -1.
        if (packageName == null) {
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
            if (packagesForUid == null || packagesForUid.length <= 0) {
                return -1;
            }
            packageName = packagesForUid[0];
        }
        // The package is compared against context.getPackageName() again. When they differ, the
        // else branch calls noteProxyOpNoThrow, which records the op use as well as returning its
        // mode.
        if (android.os.Process.myUid() == myUid && Objects.equals(context.getPackageName(), packageName)) {
            if (Build.VERSION.SDK_INT >= 29) {
                AppOpsManager appOpsManager = context.getSystemService(AppOpsManager.class);
                int callingUid = Binder.getCallingUid();
                if (appOpsManager == null) {
                    mode = 1;
                } else {
                    mode = appOpsManager.checkOpNoThrow(op, callingUid, packageName);
                }
                // On API 29 and up, the op must be allowed for both the Binder calling uid and
                // this uid under the op package name. A missing AppOpsManager yields mode 1, which
                // ends as -2.
                if (mode == 0) {
                    String opPackageName = context.getOpPackageName();
                    mode = appOpsManager != null ? appOpsManager.checkOpNoThrow(op, myUid, opPackageName) : 1;
                }
            } else {
                mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
            }
        } else {
            mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
        }
        if (mode != 0) {
            return -2;
        }
        return 0;
    }

    /**
     * Builds the layout over text from index 0 to end, after sending each out-of-range argument to
     * checkArgument. For "hello", end 5 passes and 6 does not. maxLines, width and ellipsizedWidth
     * must not be negative. Newer options are applied only on SDKs that have them: fallback line
     * spacing from 28, LineBreakConfig from 33 and the ViewLayoutUtils setup from 35.
     */
    public static StaticLayout createStaticLayout(CharSequence text, TextPaint textPaint, int width, int end,
            TextDirectionHeuristic textDirection, Layout.Alignment alignment, int maxLines,
            TextUtils.TruncateAt truncateAt, int ellipsizedWidth, int justificationMode, boolean includePad,
            int breakStrategy, int lineBreakStyle, int lineBreakWordStyle, int hyphenationFrequency) {
        if (end < 0) {
            PreconditionsKt.checkArgument("invalid start value");
        }
        int length = text.length();
        if (end < 0 || end > length) {
            PreconditionsKt.checkArgument("invalid end value");
        }
        if (maxLines < 0) {
            PreconditionsKt.checkArgument("invalid maxLines value");
        }
        if (width < 0) {
            PreconditionsKt.checkArgument("invalid width value");
        }
        if (ellipsizedWidth < 0) {
            PreconditionsKt.checkArgument("invalid ellipsizedWidth value");
        }
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, end, textPaint, width);
        builder.setTextDirection(textDirection);
        builder.setAlignment(alignment);
        builder.setMaxLines(maxLines);
        builder.setEllipsize(truncateAt);
        builder.setEllipsizedWidth(ellipsizedWidth);
        builder.setLineSpacing(0.0f, 1.0f);
        builder.setIncludePad(includePad);
        builder.setBreakStrategy(breakStrategy);
        builder.setHyphenationFrequency(hyphenationFrequency);
        builder.setIndents(null, null);
        builder.setJustificationMode(justificationMode);
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 28) {
            BuilderExtensions.applyLineSpacingFromFallbacks(builder);
        }
        if (sdk >= 33) {
            builder.setLineBreakConfig(new android.graphics.text.LineBreakConfig.Builder().setLineBreakStyle(lineBreakStyle).setLineBreakWordStyle(lineBreakWordStyle).build());
        }
        if (sdk >= 35) {
            ViewLayoutUtils.configureForApi35(builder);
        }
        return builder.build();
    }

    public static final ForegroundColorSpan foregroundColorSpan(Context context, int attr) {
        return new ForegroundColorSpan(ThemeUtils.resolveAttrInt(context, attr, -16777216));
    }

    /**
     * Type 1 gives a DefaultContainer; 0 and every other value give a RoundedCornerTreatment.
     */
    public static com.google.android.material.shape.CornerTreatment createCloser(int type) {
        if (type != 0) {
            if (type != 1) {
                return new com.google.android.material.shape.RoundedCornerTreatment();
            }
            return new DefaultContainer();
        }
        return new com.google.android.material.shape.RoundedCornerTreatment();
    }

    /**
     * The ads SDK's report client for the given key: one client per key from the SDK's registry
     * (unnamed.adsdk.AndroidUtils.obtainSingleton).
     */
    public static final MetricaClient createClient(Context context, Object key) {
        return unnamed.adsdk.AndroidUtils.obtainSingleton(context, key);
    }

    public static final AbsoluteSizeSpan absoluteSizeSpan(Context context, int dimenRes) {
        return new AbsoluteSizeSpan(getDimensionPixelSize(context, dimenRes));
    }

    public static final Object update(UpdatableStore store, Function2 block, Continuation continuation) {
        return store.update(new UpdateBlock(block, null, (byte) 1), continuation);
    }

    public static final Object edit(EditableStore store, String key, ContinuationImpl continuation) {
        Object result = store.edit(key, new EditBlock((byte) 2), continuation);
        // The suspension marker must be passed up so the caller suspends too; a completed result
        // from edit is dropped and Unit is returned in its place.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Index 0 is the single requested attribute, and defaultValue comes back when the theme
     * doesn't set it. The finally block recycles the TypedArray even if reading throws.
     */
    public static final int getDimensionFromAttr(Context context, int attr, int defaultValue) {
        TypedArray attributes = context.obtainStyledAttributes(new int[]{attr});
        try {
            return attributes.getDimensionPixelSize(0, defaultValue);
        } finally {
            attributes.recycle();
        }
    }

    public static final Typeface resolveTypeface(Context context, int attr, Typeface fallback) {
        // Resolution writes into the shared ThemeUtils.sharedTypedValue. An unresolved attribute or a
        // zero resource id returns fallback.
        TypedValue typedValue = ThemeUtils.sharedTypedValue;
        Resources.Theme theme = context.getTheme();
        TypedValue value = ThemeUtils.sharedTypedValue;
        int resourceId;
        if (theme.resolveAttribute(attr, value, true)) {
            resourceId = value.resourceId;
        } else {
            resourceId = 0;
        }
        if (resourceId == 0) {
            return fallback;
        }
        return androidx.core.content.res.ResourcesCompat.getFont(context, resourceId);
    }

    public static final int getDimensionPixelSize(Context context, int dimenRes) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }

    // Extracts the 5 bits found at the given shift.
    public static final int extractBits(int value, int shift) {
        // The shift is arithmetic, but the mask drops any copied sign bits. For example, value 992
        // (binary 1111100000) with shift 5 gives 31.
        return value >> shift & 0x1f;
    }

    public static java.util.Iterator createTask(Function2 block) {
        return kotlin.sequences.SequencesKt.iterator(block);
    }

    public static Typeface adjustFontWeight(Configuration configuration, Typeface typeface) {
        // A new typeface is made only when all four conditions hold; every other case returns
        // null. The weight is clamped to 1..1000 and italic is kept. Weight 400 with adjustment
        // 300 gives 700, and weight 900 with 300 gives 1000.
        if (Build.VERSION.SDK_INT >= 31 && configuration.fontWeightAdjustment != Integer.MAX_VALUE
                && configuration.fontWeightAdjustment != 0 && typeface != null) {
            int weight = typeface.getWeight();
            return Typeface.create(typeface, kotlin.ranges.RangesKt.coerceIn(configuration.fontWeightAdjustment + weight, 1, 1000),
                    typeface.isItalic());
        }
        return null;
    }

    public static final void collectWhenStarted(Flow flow, LifecycleOwner lifecycle, Function2 action) {
        // Collection runs in the owner's lifecycleScope, so it is cancelled when that lifecycle is
        // destroyed.
        Flow startedFlow = FlowOperators.wrap(LifecycleFlows.flowWithLifecycle(flow, lifecycle, Lifecycle.State.STARTED));
        CoroutineLauncher.launch(new CollectBlock(startedFlow, action, (byte) 2), LifecycleOwnerKt.getLifecycleScope(lifecycle));
    }

    public static void setParentElevation(View view, com.google.android.material.shape.MaterialShapeDrawable drawable) {
        com.google.android.material.shape.MaterialShapeUtils.setParentAbsoluteElevation(view, drawable);
    }

    public static final void checkNotClosed(DatabaseConnection connection) {
        if (!((AtomicBoolean) connection.state.closed).get()) {
            return;
        }
        PreconditionsKt.checkState("Database is closed");
    }

    // Within each 3-bit group, bit 1 becomes the OR and bit 2 the AND of the old bits 1 and 2.
    public static final int permuteBits(int value) {
        int middleBits = 0x12492492 & value;
        int highBits = 0x24924924 & value;
        // Example for one group: 0b100 becomes 0b010 and 0b110 stays 0b110. Bit 0 of each group
        // passes through the 0xc9249249 mask unchanged.
        return value & 0xc9249249 | (highBits >> 1 | middleBits) | middleBits << 1 & highBits;
    }

    public static final SharedConfig createConfig() {
        SharedConfig config = new SharedConfig(0);
        config.value = null;
        return config;
    }

    /**
     * Subclasses supply these two callbacks; no static helper here calls them.
     */
    public abstract void onFailed(int code);

    public abstract void onTypefaceLoaded(Typeface typeface, boolean flag);

    // The changed-flags mix a composable's restart lambda passes on (Compose's updateChangedFlags).
    public static int mixBits(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
