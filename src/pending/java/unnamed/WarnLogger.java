/*
 * Static helpers for several features: bitmap transforms for an image view, a Myers list diff,
 * Glance widget action trampolines, JSON parsing for dictionary entries, and Compose screens built
 * from small composables. Image work flows through applyScaledTransforms, which picks a size with
 * scaleBitmapToView or the screen density and then runs applyBitmapTransforms for blur and
 * mirroring. Trampoline intents are built by buildActionTrampolineIntent with a URI from
 * buildActionUri, and handleActionTrampoline unpacks them from the same extras. The composables
 * nest, such as SettingsForm over PaddedCheckboxRow over CheckboxRow and DrawItemList over
 * DrawItemRow. Each parent passes its per-parameter change bits down, shifted into the child's
 * slots.
 */
package unnamed;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.graphics.Shape;
import androidx.recyclerview.widget.DiffUtil;
import androidx.compose.ui.text.font.FontFamily;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.api.Api;
import androidx.compose.ui.platform.NestedScrollInteropConnectionKt;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import kotlinx.collections.immutable.ImmutableList;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.graphics.SolidColor;
import kotlin.math.MathKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.EffectsKt;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.BoxScopeInstance;

import androidx.compose.ui.text.input.TextFieldValue;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Alignment.Vertical;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcelable;
import android.os.StrictMode;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.TextUtils;
import android.util.JsonReader;
import android.util.Log;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.glance.appwidget.action.InvisibleActionTrampolineActivity;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Only the three methods at the end are instance methods; every other member is static and needs
 * no instance. The class implements Config, the type that fromBundleList fills its result with.
 */
public abstract class WarnLogger implements Config {

    /**
     * Each CONTENT_ field holds a composable lambda built once in the static block, with the
     * number in its name as the key and false as the tracked flag of ComposableLambdaImpl. Three
     * of the keys are negative although the names carry no sign, so CONTENT_1447313377 holds key
     * -1447313377. Anything that looks a lambda up by key must use the signed value.
     */
    public static final ComposableLambdaImpl CONTENT_719981365;
    public static final ComposableLambdaImpl CONTENT_1447313377;
    public static final ComposableLambdaImpl CONTENT_2079031933;
    public static final ComposableLambdaImpl CONTENT_862859209;
    public static final ComposableLambdaImpl CONTENT_1060703552;
    public static final ComposableLambdaImpl CONTENT_1067081429;
    public static final ComposableLambdaImpl CONTENT_1442251224;
    public static final ComposableLambdaImpl CONTENT_88151505;
    public static final ComposableLambdaImpl CONTENT_1359113890;
    public static final ComposableLambdaImpl CONTENT_2002397060;
    /**
     * calculateDiff sorts the diagonals it finds with this comparator before it builds its result,
     * so any change to this object changes the order in which diagonals reach iv3.
     */
    public static final bo1 DIAGONAL_COMPARATOR;
    public static final q85 DEFAULT_CALLBACK;
    public static final kx6 DEFAULT_ACTION;
    /**
     * Paired offset and bit-count tables of equal length: 26 entries in the BLOCK pair and 24 in
     * each of the INSERT and COPY pairs. In every pair an entry's offset plus 2 raised to its bit
     * count equals the next offset, so the ranges touch with no gap or overlap. For example BLOCK
     * offset 17 with 3 bits covers 17 to 24, and the next offset is 25. An edit to one array of a
     * pair has to keep the other in step.
     */
    public static final int[] BLOCK_LENGTH_OFFSET;
    public static final int[] BLOCK_LENGTH_N_BITS;
    public static final int[] INSERT_LENGTH_OFFSET;
    public static final int[] INSERT_LENGTH_N_BITS;
    public static final int[] COPY_LENGTH_OFFSET;
    public static final int[] COPY_LENGTH_N_BITS;
    /**
     * Two nine-entry tables whose entries are each 0, 8 or 16.
     */
    public static final int[] INSERT_RANGE_LUT;
    public static final int[] COPY_RANGE_LUT;
    /**
     * Five separate plain objects. Object.equals compares identity, so each token equals only
     * itself and none can be mistaken for another.
     */
    public static final Object SYNC_TOKEN;
    public static final Object INIT_TOKEN;
    public static final Object STATE_TOKEN;
    public static final Object CACHE_TOKEN;
    public static final Object REGISTRY_TOKEN;
    public static final t0f DEFAULT_TRANSFORM;
    public static final axf DEFAULT_SELECTOR;

    static {
        // Runs once, in textual order, when the class is first initialised. The same pk2 and zk2
        // types are built with different byte arguments, for example 12, 13, 28 and 29 for pk2. So
        // for those lambdas the byte value, not the type, is what tells them apart.
        CONTENT_719981365 = new ComposableLambdaImpl(719981365, false, new q8((byte) 13));
        CONTENT_1447313377 = new ComposableLambdaImpl(-1447313377, false, new pk2((byte) 12));
        CONTENT_2079031933 = new ComposableLambdaImpl(-2079031933, false, new pk2((byte) 13));
        CONTENT_862859209 = new ComposableLambdaImpl(862859209, false, new pk2((byte) 28));
        CONTENT_1060703552 = new ComposableLambdaImpl(1060703552, false, new pk2((byte) 29));
        CONTENT_1067081429 = new ComposableLambdaImpl(1067081429, false, new zk2((byte) 0));
        CONTENT_1442251224 = new ComposableLambdaImpl(-1442251224, false, new zk2((byte) 1));
        CONTENT_88151505 = new ComposableLambdaImpl(88151505, false, new zk2((byte) 2));
        CONTENT_1359113890 = new ComposableLambdaImpl(1359113890, false, new zk2((byte) 25));
        CONTENT_2002397060 = new ComposableLambdaImpl(2002397060, false, new zk2((byte) 26));
        DIAGONAL_COMPARATOR = new bo1((byte) 16);
        DEFAULT_CALLBACK = new q85((byte) 15);
        DEFAULT_ACTION = new kx6((byte) 14);
        BLOCK_LENGTH_OFFSET = new int[]{1, 5, 9, 13, 17, 25, 33, 41, 49, 65, 81, 97, 113, 145, 177, 209, 241, 305, 369, 497,
                753, 1265, 2289, 4337, 8433, 16625};
        BLOCK_LENGTH_N_BITS = new int[]{2, 2, 2, 2, 3, 3, 3, 3, 4, 4, 4, 4, 5, 5, 5, 5, 6, 6, 7, 8, 9, 10, 11, 12, 13, 24};
        INSERT_LENGTH_OFFSET = new int[]{0, 1, 2, 3, 4, 5, 6, 8, 10, 14, 18, 26, 34, 50, 66, 98, 130, 194, 322, 578, 1090,
                2114, 6210, 22594};
        INSERT_LENGTH_N_BITS = new int[]{0, 0, 0, 0, 0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 7, 8, 9, 10, 12, 14, 24};
        COPY_LENGTH_OFFSET = new int[]{2, 3, 4, 5, 6, 7, 8, 9, 10, 12, 14, 18, 22, 30, 38, 54, 70, 102, 134, 198, 326, 582,
                1094, 2118};
        COPY_LENGTH_N_BITS = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 7, 8, 9, 10, 24};
        INSERT_RANGE_LUT = new int[]{0, 0, 8, 8, 0, 16, 8, 16, 16};
        COPY_RANGE_LUT = new int[]{0, 8, 0, 8, 16, 0, 16, 8, 16};
        SYNC_TOKEN = new Object();
        INIT_TOKEN = new Object();
        STATE_TOKEN = new Object();
        CACHE_TOKEN = new Object();
        REGISTRY_TOKEN = new Object();
        DEFAULT_TRANSFORM = new t0f((byte) 10);
        DEFAULT_SELECTOR = new axf((byte) 14);
    }

    /**
     * Applies each transformation in list order to the output of the previous one and returns the
     * last result. That may be the input bitmap itself when nothing applied. h01 entries blur and
     * i01 entries mirror under the condition noted below; every other j01 type is passed over. The
     * RenderScript context lives on the v29 helper from the div component and is created on first
     * use, so later blurs reuse it.
     */
    public static final Bitmap applyBitmapTransforms(Bitmap bitmap, wz3 divView, List transformations, View target) {
        v29 blurHelper = divView.getDiv2Component$div_release().g();
        Iterator iterator = transformations.iterator();
        Bitmap result = bitmap;
        while (iterator.hasNext()) {
            j01 transformation = (j01) iterator.next();
            if (transformation instanceof h01) {
                // The value from the h01 entry is handed to j18.X together with the display
                // metrics, and the float that comes back is used as the radius from here on.
                float radius = j18.X(((h01) transformation).a, target.getResources().getDisplayMetrics());
                // A recycled bitmap, a bitmap with zero width or height, or a radius of zero or
                // less skips the blur and leaves result as it was.
                if (!result.isRecycled() && result.getWidth() > 0 && result.getHeight() > 0 && radius > 0.0F) {
                    RenderScript renderScript = blurHelper.b;
                    // The context is built once with the app's target SDK level and stored back
                    // into blurHelper.b, so every later call on the same helper shares it rather
                    // than creating another.
                    if (renderScript == null) {
                        Context context = blurHelper.a;
                        renderScript = RenderScript.createMultiContext(context, RenderScript.ContextType.NORMAL, 0,
                                context.getApplicationInfo().targetSdkVersion);
                        blurHelper.b = renderScript;
                    }
                    float scale;
                    // ScriptIntrinsicBlur accepts radii up to 25, so a larger radius is traded for
                    // a smaller bitmap. Radius 50 gives scale 2: a 400 by 200 bitmap is shrunk to
                    // 200 by 100 and blurred with radius 25. The returned bitmap keeps the reduced
                    // size, so later transformations and the caller see 200 by 100.
                    if (radius > 25.0F) {
                        scale = radius * 1.0F / 25.0F;
                        radius = 25.0F;
                    } else {
                        scale = 1.0F;
                    }
                    // At scale 1 the blur is written into a copy, so the input bitmap is not
                    // overwritten. getConfig can return null, and in that case the copy uses
                    // ARGB_8888.
                    if (scale == 1.0F) {
                        Bitmap.Config config = result.getConfig();
                        if (config == null) {
                            config = Bitmap.Config.ARGB_8888;
                        }
                        result = result.copy(config, false);
                    } else {
                        // The (int) casts truncate: a 301 by 101 bitmap at scale 2 becomes 150 by
                        // 50.
                        result = Bitmap.createScaledBitmap(result, (int) (result.getWidth() / scale),
                                (int) (result.getHeight() / scale), false);
                    }
                    // The output allocation takes the input's type, so it has the same size and
                    // layout. U8_4 is the four-unsigned-byte element that the intrinsic is created
                    // for.
                    Allocation input = Allocation.createFromBitmap(renderScript, result);
                    Allocation output = Allocation.createTyped(renderScript, input.getType());
                    ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
                    blur.setRadius(radius);
                    blur.setInput(input);
                    blur.forEach(output);
                    // copyTo writes the blurred pixels back into result. The two allocations and
                    // the script are then destroyed to free their native memory, but the shared
                    // RenderScript context is kept for the next blur.
                    output.copyTo(result);
                    input.destroy();
                    output.destroy();
                    blur.destroy();
                }
                continue;
            }
            // i01 mirrors the bitmap horizontally, and only in a right-to-left layout.
            if (transformation instanceof i01 && target.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                // preScale(-1, 1) flips x. createBitmap with this matrix returns a new bitmap of
                // the same size and leaves the previous one untouched.
                Matrix matrix = new Matrix();
                matrix.preScale(-1.0F, 1.0F);
                result = Bitmap.createBitmap(result, 0, 0, result.getWidth(), result.getHeight(), matrix, false);
            }
        }
        return result;
    }

    /**
     * Sizes the bitmap, runs applyBitmapTransforms on it and hands the result to applyTransform.
     * For scaled modes the size comes from scaleBitmapToView, which needs the view's final size.
     * If the view is not laid out yet, the work is replayed later from a zz0 layout-change
     * listener carrying the same arguments. In every other case the bitmap is scaled by screen
     * density at once.
     */
    public static final void applyScaledTransforms(wz3 divView, ScaleMode scaleMode, Function1 applyTransform, Bitmap bitmap,
            View target, List transformations) {
        // 160 equals DisplayMetrics.DENSITY_DEFAULT. Setting it before any scaling fixes the
        // bitmap's density tag no matter what density it was decoded at.
        bitmap.setDensity(160);
        // NO_SCALE, and a qp4 target for which jt0.F0 is true, both fall through to the density
        // scaling below without waiting for layout.
        if (scaleMode != ScaleMode.NO_SCALE) {
            qp4 imageView;
            if (target instanceof qp4) {
                imageView = (qp4) target;
            } else {
                imageView = null;
            }
            // jt0.F0 is consulted only when target is a qp4; any other view always takes the
            // layout-dependent branch.
            if (imageView == null || !jt0.F0(imageView)) {
                // A view that is laid out and has no pending layout request already has the size
                // scaleBitmapToView reads. In that case the transform runs at once and the method
                // returns.
                if (androidx.core.view.ViewCompat.isLaidOut(target) && !target.isLayoutRequested()) {
                    applyTransform.invoke(applyBitmapTransforms(scaleBitmapToView(bitmap, scaleMode, target), divView,
                            transformations, target));
                    return;
                }
                // No usable size yet, so nothing is handed to applyTransform now. zz0 is
                // registered with the same six arguments so the work can run once layout changes.
                target.addOnLayoutChangeListener(new zz0(divView, scaleMode, applyTransform, bitmap, target,
                        transformations));
                return;
            }
        }
        // Scales by screen density: a 100 by 40 bitmap at density 2.0 asks for 200 by 80 through
        // MathKt.roundToInt.
        float density = target.getResources().getDisplayMetrics().density;
        applyTransform.invoke(applyBitmapTransforms(Bitmap.createScaledBitmap(bitmap, MathKt.roundToInt(bitmap.getWidth() * density),
                MathKt.roundToInt(bitmap.getHeight() * density), false), divView, transformations, target));
    }

    /**
     * Wraps intent so it is delivered through InvisibleActionTrampolineActivity, whose handler
     * reads exactly the ACTION_TYPE and ACTION_INTENT extras set here. The data URI comes from
     * buildActionUri with type 2, whose path is BROADCAST, and empty extraData, and it carries the
     * widget id and viewId. Intent.filterEquals compares data but ignores extras, so two of these
     * intents for different views are not equal.
     */
    public static Intent buildActionTrampolineIntent(Intent intent, androidx.glance.appwidget.TranslationContext translationContext, int viewId) {
        Intent trampolineIntent = new Intent(translationContext.getContext(), InvisibleActionTrampolineActivity.class);
        trampolineIntent.setData(buildActionUri(translationContext, viewId, 2, ""));
        trampolineIntent.putExtra("ACTION_TYPE", "BROADCAST");
        trampolineIntent.putExtra("ACTION_INTENT", intent);
        return trampolineIntent;
    }

    /**
     * Delegates to the foundation aspectRatio with matchHeightConstraintsFirst false, so width
     * constraints are tried before height constraints. DrawCardRow sizes its image with it.
     */
    public static Modifier aspectRatio(Modifier modifier, float ratio) {
        return androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(modifier, ratio, false);
    }

    // Myers diff: each range is split at a snake found by meeting forward and backward searches.
    public static iv3 calculateDiff(DiffUtil.Callback callback) {
        // Runs the search with an explicit stack instead of recursion. Each kv3 range covers x in
        // [a, b) and y in [c, d), and callback.areItemsTheSame(x, y) is only ever called with x and y inside the
        // range being searched. The first range spans 0 to callback.getOldListSize() on x and 0 to callback.getNewListSize()
        // on y.
        int oldSize = callback.getOldListSize();
        int newSize = callback.getNewListSize();
        ArrayList diagonals = new ArrayList<>();
        ArrayList stack = new ArrayList<>();
        kv3 initialRange = new kv3();
        initialRange.a = 0;
        initialRange.b = oldSize;
        initialRange.c = 0;
        initialRange.d = newSize;
        stack.add(initialRange);
        // max is oldSize + newSize rounded up to an even number, plus 1. Sizes 3 and 4 give 9, and
        // mid is 4, so an index k + mid covers every diagonal k from -4 to 4. Both arrays are
        // shared by every range and are not cleared between them.
        int max = (oldSize + newSize + 1) / 2 * 2 + 1;
        int[] forward = new int[max];
        int mid = max / 2;
        int[] backward = new int[max];
        // Ranges that end without a split are kept here and reused for later left halves instead
        // of allocating new kv3 objects.
        ArrayList rangePool = new ArrayList<>();
        while (!stack.isEmpty()) {
            // Pops the most recently pushed range. The right half of a split is pushed after the
            // left, so it is searched first.
            kv3 range = (kv3) stack.remove(stack.size() - 1);
            lv3 snake;
            findSnake: {
                // A range is searched only when range.a() and range.b() are both at least 1.
                // Otherwise no snake is looked for and the range goes to the pool.
                if (range.b() >= 1 && range.a() >= 1) {
                    int oldRangeSize = range.b();
                    // maxD bounds the number of d rounds. If every round ends without an overlap,
                    // snake stays null.
                    int maxD = (range.a() + oldRangeSize + 1) / 2;
                    int oldStart = range.a;
                    // Seeds diagonal 1 with the range's left x in forward and its right x in
                    // backward. On round 0 the k = 0 step reads that neighbour: the forward pass
                    // starts at (range.a, range.c) and the backward pass at (range.b, range.d).
                    int startIndex = 1 + mid;
                    forward[startIndex] = oldStart;
                    backward[startIndex] = range.b;
                    for (int d = 0; d < maxD; d++) {
                        int checkInForward;
                        // checkInForward is set when range.b() - range.a() is odd. The overlap
                        // with the backward paths is then tested in the forward pass; for even
                        // values it is tested in the backward pass through checkInBackward.
                        if (Math.abs(range.b() - range.a()) % 2 == 1) {
                            checkInForward = 1;
                        } else {
                            checkInForward = 0;
                        }
                        int delta = range.b() - range.a();
                        int minK = -d;
                        int k = minK;
                        while (true) {
                            if (k > d) {
                                snake = null;
                                break;
                            }
                            int startX;
                            int x;
                            // Picks the previous endpoint. On k = -d, or when diagonal k + 1 has
                            // reached a larger x than k - 1, it steps down from k + 1 and keeps x.
                            // Otherwise, including ties and k = d, it steps right from k - 1 with
                            // x + 1.
                            if (k != minK && (k == d || forward[k + 1 + mid] <= forward[k - 1 + mid])) {
                                startX = forward[k - 1 + mid];
                                x = startX + 1;
                            } else {
                                startX = forward[k + 1 + mid];
                                x = startX;
                            }
                            int newStart = range.c;
                            // y follows from the diagonal rule k = (x - range.a) - (y - range.c).
                            // With range.a = 0, range.c = 0, x = 3 and k = 1, y is 2.
                            int y = x - range.a + newStart - k;
                            int startY;
                            // startY records where the step began. After a down step x is
                            // unchanged and y has risen by one, so the start is one row up. On
                            // round 0 there was no step, so the start equals the current point.
                            if (d != 0 && x == startX) {
                                startY = y - 1;
                            } else {
                                startY = y;
                            }
                            // Follows the snake: while the items at x and y match, both advance,
                            // bounded by the range's right and bottom edges.
                            for (; x < range.b && y < range.d && callback.areItemsTheSame(x, y); x++, y++) {}
                            // Stores the furthest x reached on diagonal k for the next round's
                            // neighbour reads.
                            forward[k + mid] = x;
                            if (checkInForward != 0) {
                                int backwardK = delta - k;
                                // The backward diagonal backwardK = delta - k is the same line
                                // seen from the opposite corner. It counts only if the previous
                                // round set it, meaning it lies between -d + 1 and d - 1. If the
                                // backward x there is at or left of this x, the paths meet, and
                                // the snake runs from (startX, startY) to (x, y) with e false.
                                if (backwardK >= minK + 1 && backwardK <= d - 1 && backward[backwardK + mid] <= x) {
                                    snake = new lv3();
                                    snake.a = startX;
                                    snake.b = startY;
                                    snake.c = x;
                                    snake.d = y;
                                    snake.e = false;
                                    break;
                                }
                            }
                            k += 2;
                        }
                        if (snake != null) {
                            break findSnake;
                        }
                        // For an even value of range.b() - range.a(), the overlap is checked here,
                        // against the forward diagonals set this round, from -d to d.
                        int checkInBackward = (range.b() - range.a()) % 2 == 0 ? 1 : 0;
                        int backwardDelta = range.b() - range.a();
                        int backK = minK;
                        while (true) {
                            if (backK > d) {
                                snake = null;
                                break;
                            }
                            int startX;
                            int x;
                            // Mirror of the forward choice. It steps left with x - 1 from diagonal
                            // backK - 1 when that diagonal has reached at least as far left as
                            // backK + 1, or when backK = d. Otherwise, and always on backK = -d,
                            // it steps up from backK + 1 and keeps x.
                            if (backK != minK && (backK == d || backward[backK + 1 + mid] >= backward[backK - 1 + mid])) {
                                startX = backward[backK - 1 + mid];
                                x = startX - 1;
                            } else {
                                startX = backward[backK + 1 + mid];
                                x = startX;
                            }
                            // y is counted back from the bottom-right corner of the range. At x =
                            // range.b and backK = 0, y is range.d.
                            int y = range.d - (range.b - x - backK);
                            int startY = d != 0 && x == startX ? y + 1 : y;
                            // Walks the snake backwards while the items at x - 1 and y - 1 match,
                            // bounded by the range's left and top edges.
                            for (; x > range.a && y > range.c && callback.areItemsTheSame(x - 1, y - 1); x--, y--) {}
                            backward[backK + mid] = x;
                            if (checkInBackward != 0) {
                                int forwardK = backwardDelta - backK;
                                // A backward path meets a forward one when diagonal forwardK =
                                // delta - backK, set this round, has reached x or beyond. The
                                // snake is stored start to end, from (x, y) to (startX, startY),
                                // and e = true marks it as found by the backward pass.
                                if (forwardK >= minK && forwardK <= d && forward[forwardK + mid] >= x) {
                                    snake = new lv3();
                                    snake.a = x;
                                    snake.b = y;
                                    snake.c = startX;
                                    snake.d = startY;
                                    snake.e = true;
                                    break;
                                }
                            }
                            backK += 2;
                        }
                        if (snake != null) {
                            break findSnake;
                        }
                    }
                }
                // Reached when the range was too small to search or no overlap was found within
                // maxD rounds.
                snake = null;
            }
            if (snake != null) {
                // A found snake adds a diagonal only when snake.a() is positive. The range is
                // split at the snake either way.
                if (snake.a() > 0) {
                    int endY = snake.d;
                    int startY = snake.b;
                    int yDiff = endY - startY;
                    int endX = snake.c;
                    int startX = snake.a;
                    int xDiff = endX - startX;
                    // With equal x and y spans the whole snake is diagonal and its length is
                    // xDiff. Otherwise it holds one extra down or right step. For a forward snake
                    // that step comes first, so a snake from (2, 3) to (4, 6) starts its diagonal
                    // at (2, 4). For a backward snake the step is at the end, so the diagonal
                    // starts at the snake's start. In both unequal cases snake.a() gives the
                    // length.
                    diagonals.add(yDiff != xDiff
                            ? snake.e ? new hv3(startX, startY, snake.a())
                                    : yDiff > xDiff ? new hv3(startX, ++startY, snake.a())
                                            : new hv3(++startX, startY, snake.a())
                            : new hv3(startX, startY, xDiff));
                }
                // The left half covers [range.a, snake.a) by [range.c, snake.b). It takes a pooled
                // kv3 when one is free.
                kv3 left;
                if (rangePool.isEmpty()) {
                    left = new kv3();
                } else {
                    left = (kv3) rangePool.remove(rangePool.size() - 1);
                }
                left.a = range.a;
                left.c = range.c;
                left.b = snake.a;
                left.d = snake.b;
                stack.add(left);
                range.b = range.b;
                range.d = range.d;
                // range itself is reused for the right half, from the snake's end (snake.c,
                // snake.d) to the old bottom-right corner. It is pushed after left, so it is
                // searched next.
                range.a = snake.c;
                range.c = snake.d;
                stack.add(range);
            } else {
                // A range with no snake is not split, and its object goes to the pool for reuse.
                rangePool.add(range);
            }
        }
        // Diagonals come out in search order, not by position. This sort puts them in
        // DIAGONAL_COMPARATOR's order before iv3 receives them.
        Collections.sort(diagonals, DIAGONAL_COMPARATOR);
        return new iv3(callback, diagonals, forward, backward);
    }

    /**
     * Zero passes, and any negative value throws IllegalArgumentException naming the label. For
     * example, label initialCapacity with value -1 gives "initialCapacity cannot be negative but
     * was: -1".
     */
    public static void checkNonNegative(int value, String label) {
        if (value < 0) {
            throw new IllegalArgumentException(new StringBuilder(label).append(" cannot be negative but was: ")
                    .append(value).toString());
        }
    }

    /**
     * Canvas.clipOutPath and clipOutRect exist from API 26. These helpers pass straight through
     * and return the Canvas result, which tells whether the clip is still non-empty; the four
     * overloads below differ only in how the region is given.
     */
    public static boolean clipOutPath(Canvas canvas, Path path) {
        return canvas.clipOutPath(path);
    }

    public static boolean clipOutFloatRect(Canvas canvas, float left, float top, float right, float bottom) {
        return canvas.clipOutRect(left, top, right, bottom);
    }

    public static boolean clipOutIntRect(Canvas canvas, int left, int top, int right, int bottom) {
        return canvas.clipOutRect(left, top, right, bottom);
    }

    public static boolean clipOutRectObject(Canvas canvas, Rect rect) {
        return canvas.clipOutRect(rect);
    }

    public static boolean clipOutRectF(Canvas canvas, RectF rect) {
        return canvas.clipOutRect(rect);
    }

    /**
     * Builds the glance-action URI that identifies an action. The path names the action type, and
     * the query parameters carry appWidgetId, viewId, the size string from
     * ComposeValueCalls.layoutSizeToString and extraData, in that order. actionType 1 to 5 map to
     * ACTIVITY, BROADCAST, SERVICE, FOREGROUND_SERVICE and CALLBACK. Any other value reaches throw
     * null, which raises a NullPointerException.
     */
    public static final Uri buildActionUri(androidx.glance.appwidget.TranslationContext translationContext, int viewId, int actionType, String extraData) {
        Uri.Builder builder = new Uri.Builder();
        builder.scheme("glance-action");
        String typeName;
        if (actionType != 1) {
            if (actionType != 2) {
                if (actionType != 3) {
                    if (actionType != 4) {
                        if (actionType != 5) {
                            throw null;
                        }
                        typeName = "CALLBACK";
                    } else {
                        typeName = "FOREGROUND_SERVICE";
                    }
                } else {
                    typeName = "SERVICE";
                }
            } else {
                typeName = "BROADCAST";
            }
        } else {
            typeName = "ACTIVITY";
        }
        builder.path(typeName);
        builder.appendQueryParameter("appWidgetId", String.valueOf(translationContext.getAppWidgetId()));
        builder.appendQueryParameter("viewId", String.valueOf(viewId));
        builder.appendQueryParameter("viewSize", ComposeValueCalls.layoutSizeToString(translationContext));
        // extraData is appended even when it is empty, so the parameter is always present.
        // buildActionTrampolineIntent passes "".
        builder.appendQueryParameter("extraData", extraData);
        // The two lazy-collection parameters are added only for a lazy-collection descendant. The
        // item parameter is always -1.
        if (translationContext.isLazyCollectionDescendant()) {
            builder.appendQueryParameter("lazyCollection", String.valueOf(translationContext.getLayoutCollectionViewId()));
            builder.appendQueryParameter("lazeViewItem", String.valueOf(-1));
        }
        return builder.build();
    }


    /**
     * Names the tag class. 64 gives APPLICATION, 128 CONTEXT and 192 PRIVATE; every other value, 0
     * included, gives UNIVERSAL. formatTag(128, 3) returns "[CONTEXT 3]", and tagNumber is printed
     * as given, negative values included.
     */
    public static String formatTag(int tagClass, int tagNumber) {
        if (tagClass != 64) {
            if (tagClass != 128) {
                if (tagClass != 192) {
                    return "[UNIVERSAL " + tagNumber + "]";
                }
                return "[PRIVATE " + tagNumber + "]";
            }
            return "[CONTEXT " + tagNumber + "]";
        }
        return "[APPLICATION " + tagNumber + "]";
    }

    /**
     * Both bounds are inclusive on each axis. With width limits 0 to 100 and height limits 0 to
     * 50, a size of 100 by 50 is inside and 101 by 50 is not. Width is tested first, so the height
     * limits are not read when width fails.
     */
    public static final boolean isWithinConstraints(int width, int height, long constraints) {
        int minWidth = ComposeValueCalls.constraintsMinWidth(constraints);
        if (width <= ComposeValueCalls.constraintsMaxWidth(constraints) && minWidth <= width) {
            int minHeight = ComposeValueCalls.constraintsMinHeight(constraints);
            if (height <= ComposeValueCalls.constraintsMaxHeight(constraints) && minHeight <= height) {
                return true;
            }
        }
        return false;
    }

    /**
     * Serves the intents made by buildActionTrampolineIntent. It unwraps ACTION_INTENT, copies the
     * checked state across, launches the target through ta as ACTION_TYPE directs, and finishes
     * the activity. When the target or the type is absent, the problem goes to
     * PreconditionsKt.checkArgument, and the method returns without launching or finishing.
     */
    public static final void handleActionTrampoline(Activity activity, Intent trampolineIntent) {
        // The extra is read without a class argument and cast to Intent below, so a Parcelable of
        // another type throws ClassCastException there.
        Parcelable targetExtra = trampolineIntent.getParcelableExtra("ACTION_INTENT");
        if (targetExtra == null) {
            PreconditionsKt.checkArgument("List adapter activity trampoline invoked without specifying target intent.");
            return;
        }
        Intent forwardIntent = (Intent) targetExtra;
        // The CHECKED extra is copied only when present, so an absent value stays absent in the
        // forwarded intent instead of becoming false.
        if (trampolineIntent.hasExtra("android.widget.extra.CHECKED")) {
            forwardIntent.putExtra("android.widget.extra.CHECKED",
                    trampolineIntent.getBooleanExtra("android.widget.extra.CHECKED", false));
        }
        String actionType = trampolineIntent.getStringExtra("ACTION_TYPE");
        if (actionType == null) {
            PreconditionsKt.checkArgument("List adapter activity trampoline invoked without trampoline type");
            return;
        }
        // ACTIVITY_OPTIONS may be absent, and the null bundle is then handed to ta as it is.
        Bundle options = trampolineIntent.getBundleExtra("ACTIVITY_OPTIONS");
        ta sendingAction = new ta(actionType, activity, forwardIntent, options, (byte) 0);
        // The current VM policy is saved before it is loosened and put back right after invoke. On
        // API 31 and up the loosened policy keeps every existing check and only adds
        // permitUnsafeIntentLaunch. On older releases a fresh builder yields a policy with no
        // checks enabled.
        StrictMode.VmPolicy previousPolicy = StrictMode.getVmPolicy();
        StrictMode.VmPolicy policy;
        if (Build.VERSION.SDK_INT >= 31) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder(previousPolicy);
            policy = builder.permitUnsafeIntentLaunch().build();
        } else {
            policy = new StrictMode.VmPolicy.Builder().build();
        }
        StrictMode.setVmPolicy(policy);
        sendingAction.invoke();
        StrictMode.setVmPolicy(previousPolicy);
        // finish runs after the policy is restored, so the trampoline closes once its target has
        // been sent.
        activity.finish();
    }

    /**
     * Reads one JSON object into a DictionaryExample. The reader must sit at the object's start
     * and is left just past its end. id starts as null and tabIndex as -1, and both keep those
     * values when their key is absent. Known keys set fields, "ref" is read as a nested object,
     * and any other key's value is skipped. A key that repeats overwrites the earlier value.
     */
    public static DictionaryExample parseExample(JsonReader reader) throws IOException {
        DictionaryExample example = new DictionaryExample();
        example.id = null;
        example.tabIndex = -1;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name != null) {
                switch (name) {
                    case "tabIndex":
                        // JsonReader.nextInt also accepts a quoted number, and it throws
                        // NumberFormatException for a value that is not an exact int.
                        example.tabIndex = reader.nextInt();
                        continue;
                    case "id":
                        example.id = reader.nextString();
                        continue;
                    case "dst":
                        example.destination = reader.nextString();
                        continue;
                    case "ref":
                        {
                            // Each "ref" builds a new ExampleReference, so a second ref replaces
                            // the first instead of merging into it.
                            ExampleReference reference = new ExampleReference();
                            reference.type = null;
                            reader.beginObject();
                            while (reader.hasNext()) {
                                String referenceName = reader.nextName();
                                if (referenceName != null) {
                                    switch (referenceName) {
                                        case "translator":
                                            reference.translator = reader.nextString();
                                            continue;
                                        case "author":
                                            reference.author = reader.nextString();
                                            continue;
                                        case "url":
                                            reference.url = reader.nextString();
                                            continue;
                                        // The imdb value is consumed and dropped. The read is
                                        // still needed to move the reader past that value.
                                        case "imdb":
                                            {
                                                reader.nextString();
                                                continue;
                                            }
                                        case "type":
                                            reference.type = reader.nextString();
                                            continue;
                                        case "year":
                                            reference.year = reader.nextInt();
                                            continue;
                                        case "title":
                                            reference.title = reader.nextString();
                                            continue;
                                        case "director":
                                            reference.director = reader.nextString();
                                            continue;
                                        case "orig_title":
                                            reference.originalTitle = reader.nextString();
                                            continue;
                                        default:
                                            break;
                                    }
                                }
                                // Unknown names inside ref are skipped with skipValue, which also
                                // steps over nested arrays or objects.
                                reader.skipValue();
                            }
                            reader.endObject();
                            example.reference = reference;
                            continue;
                        }
                    case "src":
                        example.source = reader.nextString();
                        continue;
                    default:
                        break;
                }
            }
            reader.skipValue();
        }
        reader.endObject();
        return example;
    }

    /**
     * Composable that shows one resource string in the theme's primary color, on a surface-colored
     * box with corners rounded by 8. Its only input is modifier, and that slot is marked up front,
     * so a recomposition with skipping allowed skips the body unless the caller sets bit 0.
     */
    public static final void DrawShowTitle(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(977669074);
        // changed | 6 fills the modifier slot, bits 1 to 3, with 6, so composer.changed is never
        // called for it. The test below reads bits 0 and 1: 6 has bit 1 set, so only a caller-set
        // bit 0 can force the body to run.
        int dirty = changed | 6;
        Modifier resolvedModifier;
        if (((dirty & 3) != 2 || !composer.getSkipping())) {
            ProvidableCompositionLocal colorsLocal = ScaffoldHelper.colors;
            long background = ((ThemeColors) composer.consume(colorsLocal)).surface;
            RoundedCornerShape shape = ComposeValueCalls.roundedCornerShape(8.0F);
            Modifier emptyModifier = Modifier.Companion;
            // The background is drawn in the shape before paddingSymmetric(4, 0) is applied, so
            // that padding lies inside the colored area.
            Modifier titleModifier = ComposeValueCalls.paddingSymmetric(ComposeValueCalls.background(emptyModifier, background, shape), 4.0F, 0.0F);
            String title = StringResources_androidKt.stringResource(2131952039, composer, 0);
            ProvidableCompositionLocal typographyLocal = ScaffoldHelper.typography;
            TextStyle baseStyle = ((TypographyStyles) composer.consume(typographyLocal)).text12;
            FontFamily fontFamily = ((AppFonts) composer.consume(ScaffoldHelper.fonts)).regular;
            FontWeight fontWeight = FontWeight.Companion.getNormal();
            long letterSpacing = TextUnitKt.getSp(-0.24);
            // The value named lineHeight comes from the size of the text14 style, while the base
            // style is text12.
            long lineHeight = ComposeValueCalls.fontSize(((TypographyStyles) composer.consume(typographyLocal)).text14);
            ComposeValueCalls.text(title, titleModifier, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null,
                    ComposeValueCalls.copy(baseStyle, ((ThemeColors) composer.consume(colorsLocal)).primary, 0L, fontWeight, ComposeValueCalls.fontStyle(1), fontFamily,
                    letterSpacing, 0L, 0, 0, lineHeight, null, null, 16645970), 131068, composer, 0, 0);
            // When the body runs, the passed modifier is not used and Modifier.Companion is what scope.d
            // receives.
            resolvedModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        // When endRestartGroup returns a scope, the object given to updateScope lets the runtime
        // run this function again by itself, with the modifier in effect and the caller's original
        // changed bits. The other composables below follow the same pattern with their own restart
        // objects.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new z91(resolvedModifier, changed, (byte) 0));
        }
    }

    /**
     * Reads a JSON array of meaning objects and appends one DictionaryMeaning per element to
     * meanings, in order. The reader must be at the array's start. pos and text go through
     * parseCommonField into the meaning's DictionaryText, examples becomes a list from
     * parseExample, and translation becomes a DictionaryTranslation; other keys are skipped.
     * meanings is appended to, not cleared.
     */
    public static void parseMeanings(JsonReader reader, ArrayList meanings) throws IOException {
        reader.beginArray();
        while (reader.hasNext()) {
            DictionaryText text = new DictionaryText();
            DictionaryMeaning meaning = new DictionaryMeaning(text);
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                // parseCommonField consumes the value only when it returns true. On false the
                // value is still pending and has to be read or skipped further down.
                if (parseCommonField(reader, name, text)) {
                    continue;
                }
                if (name.equals("examples")) {
                    // endArray below closes the array this loop reads, so the reader is opened
                    // just before the examples list is made.
                    reader.beginArray(); ArrayList examples = new ArrayList();
                    while (reader.hasNext()) {
                        examples.add(parseExample(reader));
                    }
                    reader.endArray();
                    meaning.examples = examples;
                    continue;
                }
                if (name.equals("translation")) {
                    DictionaryText translationText = new DictionaryText();
                    DictionaryTranslation translation = new DictionaryTranslation(translationText);
                    reader.beginObject();
                    while (reader.hasNext()) {
                        String translationName = reader.nextName();
                        if (parseCommonField(reader, translationName, translationText)) {
                            continue;
                        }
                        // other is read as a boolean and dropped, so a value there that is not a
                        // boolean makes nextBoolean throw IllegalStateException.
                        if (translationName.equals("other")) {
                            reader.nextBoolean();
                            continue;
                        }
                        // hide sets hidden. When the key is absent, hidden keeps the value
                        // DictionaryTranslation gives it at construction.
                        if (translationName.equals("hide")) {
                            translation.hidden = reader.nextBoolean();
                            continue;
                        }
                        reader.skipValue();
                    }
                    reader.endObject();
                    meaning.translation = translation;
                    continue;
                }
                reader.skipValue();
            }
            reader.endObject();
            meanings.add(meaning);
        }
        reader.endArray();
    }

    /**
     * Composable with a full-width cancel button, a spacer 12 high and a save button, both drawn
     * by k89.b. Each callback fills a 3-bit slot of dirty. The slot holds 4 when
     * composer.changedInstance reports a new instance, 2 when it does not, or the caller's own
     * value when the caller already set it.
     */
    public static final void DrawDualButtons(Function0 onActionCancel, Function0 onActionSave, Composer composer, int changed) {
        composer.startRestartGroup(-162479427);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onActionCancel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onActionSave) ? 32 : 16;
        }
        // The mask tests bit 0 and the lowest bit of each slot, which is set for 2 and for 6 but
        // not for 4. With both callbacks unchanged, dirty is 2 | 16 = 18, and 18 & 0x13 is 18, so
        // the body is skipped when the composer allows it. A new onActionSave gives 2 | 32 = 34,
        // and 34 & 0x13 is 2, so the body runs.
        if (((dirty & 0x13) != 18 || !composer.getSkipping())) {
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            // dirty & 0xe forwards onActionCancel's slot as the button's first slot. 0xc00000 puts
            // 6 in slot 7, the position of the wh2 argument.
            k89.b(onActionCancel, ComposeValueCalls.paddingSymmetric(fillWidth, 20.0F, 0.0F), false, null, null, null, null, wh2.e, composer,
                    dirty & 0xe | 0xc00000, 124);
            SpacerKt.Spacer(ComposeValueCalls.height(Modifier.Companion, 12.0F), composer, 0);
            // dirty >> 3 & 0xe moves onActionSave's slot from bits 4-6 down to bits 1-3. A dirty
            // of 34 gives 4, so k89.b sees its callback as changed.
            k89.b(onActionSave, ComposeValueCalls.paddingSymmetric(fillWidth, 20.0F, 0.0F), false, null, uc7.b, null, null, wh2.f, composer,
                    dirty >> 3 & 0xe | 0xc06000, 108);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new k92(onActionCancel, onActionSave, changed, (byte) 1));
        }
    }

    /**
     * Resizes bitmap against the two values returned by jt0.l0 and jt0.k0, which are divided by
     * the bitmap's width and height. With values 300 and 200 and a 100 by 100 bitmap, ordinal 0
     * takes max(3, 2) = 3 and gives 300 by 300. Ordinal 2 takes min = 2 and gives 200 by 200.
     * Ordinal 3 takes 3 for x.
     */
    public static final Bitmap scaleBitmapToView(Bitmap bitmap, ScaleMode scaleMode, View target) {
        float targetWidth = jt0.l0(target);
        float targetHeight = jt0.k0(target);
        // Ordinal 0 scales by the larger of the two ratios and 2 by the smaller. 1 returns the
        // bitmap as is, and 3 scales by width. Any other ordinal calls ErrorReporter.unreachable() and returns null.
        int ordinal = scaleMode.ordinal();
        float scaleX;
        if (ordinal != 0) {
            if (ordinal == 1) {
                return bitmap;
            }
            if (ordinal != 2) {
                if (ordinal != 3) {
                    ErrorReporter.unreachable();
                    return null;
                }
                scaleX = targetWidth / bitmap.getWidth();
            } else {
                scaleX = Math.min(targetWidth / bitmap.getWidth(), targetHeight / bitmap.getHeight());
            }
        } else {
            scaleX = Math.max(targetWidth / bitmap.getWidth(), targetHeight / bitmap.getHeight());
        }
        float scaleY;
        // Only STRETCH uses a separate height ratio. Every other mode scales Y
        // by the same factor as X.
        switch (scaleMode) {
            case STRETCH:
                scaleY = targetHeight / bitmap.getHeight();
                break;
            default:
                scaleY = scaleX;
                break;
        }
        // The (int) casts truncate: a factor of 1.5 on a side of 33 gives 49. The false argument
        // turns off filtering while scaling.
        return Bitmap.createScaledBitmap(bitmap, (int) (scaleX * bitmap.getWidth()), (int) (scaleY * bitmap.getHeight()),
                false);
    }

    /**
     * Same layout and change tracking as DrawDualButtons. Only the content arguments differ, wh2.c
     * and wh2.d instead of wh2.e and wh2.f, and the restart object is an xq3 with byte 1.
     */
    public static final void DrawDualTextButtons(Function0 onActionCancel, Function0 onActionSave, Composer composer, int changed) {
        composer.startRestartGroup(-1457206894);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onActionCancel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onActionSave) ? 32 : 16;
        }
        if (((dirty & 0x13) != 18 || !composer.getSkipping())) {
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            k89.b(onActionCancel, ComposeValueCalls.paddingSymmetric(fillWidth, 20.0F, 0.0F), false, null, null, null, null, wh2.c, composer,
                    dirty & 0xe | 0xc00000, 124);
            SpacerKt.Spacer(ComposeValueCalls.height(Modifier.Companion, 12.0F), composer, 0);
            k89.b(onActionSave, ComposeValueCalls.paddingSymmetric(fillWidth, 20.0F, 0.0F), false, null, uc7.b, null, null, wh2.d, composer,
                    dirty >> 3 & 0xe | 0xc06000, 108);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new xq3(onActionCancel, onActionSave, changed, (byte) 1));
        }
    }

    /**
     * Appends a gnc or jnc element to modifier, chosen by indication. An IndicationNodeFactory, or
     * no indication at all, goes straight into gnc. Any other Indication is attached through
     * IndicationKt.indication when an interaction source is given, and gnc is then chained through
     * z with indication null. Without a source, d83.j wraps a jnc instead.
     */
    public static final Modifier withAsyncImage(Modifier modifier, boolean selected, MutableInteractionSource interactionSource, androidx.compose.foundation.Indication indication,
            androidx.compose.ui.semantics.Role role, Function0 onClick) {
        Modifier selectionModifier;
        if (indication instanceof androidx.compose.foundation.IndicationNodeFactory) {
            selectionModifier = new gnc(selected, interactionSource, indication, false, role, onClick);
        } else if (indication == null) {
            selectionModifier = new gnc(selected, interactionSource, null, false, role, onClick);
        } else {
            Modifier emptyModifier = Modifier.Companion;
            selectionModifier = interactionSource != null
                    ? androidx.compose.foundation.IndicationKt.indication(emptyModifier, interactionSource, indication)
                            .z(new gnc(selected, interactionSource, null, false, role, onClick))
                    : d83.j(emptyModifier, new jnc(indication, selected, role, onClick));
        }
        return modifier.then(selectionModifier);
    }

    /**
     * Composable: a vertically scrolling column, centered horizontally. It shows a spacer of
     * imageHeight, a resource string in text24 with onSurface color and weight st6.j, an image
     * with corners rounded by 20, then onClick and dismissClick buttons. The three parameters fill
     * slots 0 to 2 of dirty. The body is skipped only when all three read 2, which gives dirty &
     * 0x93 = 2 + 16 + 128 = 146.
     */
    public static final void DrawCardRow(float imageHeight, Function0 onClick, Function0 dismissClick, Composer composer, int changed) {
        composer.startRestartGroup(-1855480511);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(imageHeight) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(dismissClick) ? 256 : 128;
        }
        if (((dirty & 0x93) != 146 || !composer.getSkipping())) {
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            // The paddingSymmetric here is applied after verticalScroll, so it sits inside the
            // scrolled content and scrolls with it.
            Modifier columnModifier = ComposeValueCalls.paddingSymmetric(ScrollKt.verticalScroll(fillWidth, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), 24.0F, 0.0F);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Emits the column's layout node. On first composition createNode builds it;
            // afterwards useNode reuses the existing one. Measure policy, composition locals, key
            // hash and modifier are each pushed to the node only when inserting or when the value
            // differs from the one remembered in the slot table. Unchanged properties therefore
            // cost no node update. The other composables below emit their nodes the same way.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), measurePolicy)) { composer.updateRememberedValue(measurePolicy); composer.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), localMap)) { composer.updateRememberedValue(localMap); composer.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            Integer keyHash = compositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) { composer.updateRememberedValue(keyHash); composer.apply(keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash()); }
            ComposerUpdater.reconcile(composer, NodeSetters.applyKeyHash);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), materializedModifier)) { composer.updateRememberedValue(materializedModifier); composer.apply(materializedModifier, ComposeUiNode.Companion.getSetModifier()); }
            Modifier emptyModifier = Modifier.Companion;
            SpacerKt.Spacer(ComposeValueCalls.height(emptyModifier, imageHeight), composer, 0);
            String title = StringResources_androidKt.stringResource(2131952059, composer, 0);
            ProvidableCompositionLocal typographyLocal = ScaffoldHelper.typography;
            TextStyle baseStyle = ((TypographyStyles) composer.consume(typographyLocal)).text24;
            long textColor = ((ThemeColors) composer.consume(ScaffoldHelper.colors)).onSurface;
            FontWeight fontWeight = st6.j;
            long fontSize = ComposeValueCalls.fontSize(((TypographyStyles) composer.consume(typographyLocal)).text24);
            composer.consume(ScaffoldHelper.textMetrics);
            ComposeValueCalls.checkArithmetic(fontSize);
            // Line height is the font size times 1.2, in the same unit. pack keeps the unit bits
            // of fontSize through the 0xff00000000 mask and rebuilds the value from its low 32
            // bits, so 24 sp gives 28.8 sp.
            TextStyle titleStyle = ComposeValueCalls.copy(baseStyle, textColor, 0L, fontWeight, null, null, 0L, 0L, 0, 0,
                    TextUnitKt.pack(fontSize & 0xff00000000L, Float.intBitsToFloat((int) fontSize) * 1.2F), null, null, 16646138);
            ComposeValueCalls.text(title, fillWidth, 0L, 0L, null, null, 0L, 3, 0L, 0, false, 0, 0, null, titleStyle, 130044, composer, 0, 0);
            SpacerKt.Spacer(ComposeValueCalls.height(emptyModifier, 20.0F), composer, 0);
            Painter painter = PainterResources_androidKt.painterResource(2131231311, composer, 0);
            // ComposeValueCalls.intrinsicSize(painter) packs two float bit patterns into one long. The high word divided by the
            // low word gives the ratio, so a 320 by 160 pair yields 2.0.
            ImageKt.Image(painter, null,
                    ClipKt.clip(aspectRatio(fillWidth,
                    Float.intBitsToFloat((int) (ComposeValueCalls.intrinsicSize(painter) >> 32)) / Float.intBitsToFloat((int) (ComposeValueCalls.intrinsicSize(painter) & 0xffffffffL))),
                    ComposeValueCalls.roundedCornerShape(20.0F)), null, null, 0.0F, null, composer, 56, 120);
            SpacerKt.Spacer(ComposeValueCalls.height(emptyModifier, 32.0F), composer, 0);
            l81 buttonShape = l81.a;
            a81 buttonPadding = a81.a;
            // The first button gets onClick's slot shifted from bits 4-6 to bits 1-3 with dirty >>
            // 3. The second gets dismissClick's slot from bits 7-9 with dirty >> 6. 0xdb6030 fills
            // fixed slots for the constant arguments.
            k89.b(onClick, fillWidth, false, null, kya.t, buttonPadding, buttonShape, vs2.a, composer,
                    dirty >> 3 & 0xe | 0xdb6030, 12);
            SpacerKt.Spacer(ComposeValueCalls.height(emptyModifier, 8.0F), composer, 0);
            k89.b(dismissClick, fillWidth, false, null, uc7.b, buttonPadding, buttonShape, vs2.b, composer,
                    dirty >> 6 & 0xe | 0xdb6030, 12);
            SpacerKt.Spacer(ComposeValueCalls.height(emptyModifier, 16.0F), composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new yf1(imageHeight, onClick, dismissClick, changed));
        }
    }

    /**
     * Forwards to withAsyncImage. Bit 0x10 of defaults drops role to null, so defaults 0x10
     * ignores the passed role while 0 keeps it. No other bit of defaults is read.
     */
    public static Modifier DrawCardRowModifier(Modifier modifier, boolean selected, MutableInteractionSource interactionSource, androidx.compose.foundation.Indication indication,
            androidx.compose.ui.semantics.Role role, Function0 onClick, int defaults) {
        return withAsyncImage(modifier, selected, interactionSource, indication, (defaults & 0x10) != 0 ? null : role,
                onClick);
    }

    /**
     * Composable for a Spacer of the given height, given alpha through ComposeValueCalls.width,
     * and filled with spinnerColor as a rectangle. Only height is compared. On any run that is not
     * a restart with valid defaults, alpha is reset to 1 and spinnerColor to the theme's secondary
     * color. So DrawLabeledRow's arguments 0 and 0L end up as a bar of width 1.
     */
    public static final void DrawSpacer(float height, float alpha, long spinnerColor, Composer composer, int changed) {
        composer.startRestartGroup(-455423251);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(height) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 0x30 is 6 in slot 1 (bits 4-6), and 0xb0 adds 2 in slot 2 (bits 7-9). So neither alpha
        // nor spinnerColor is passed through composer.changed, and the color slot gets 2 only when
        // the caller left it empty.
        int dirtyAll = dirty | 0x30;
        if ((changed & 0x180) == 0) {
            dirtyAll = dirty | 0xb0;
        }
        if (((dirtyAll & 0x93) != 146 || !composer.getSkipping())) {
            composer.startDefaults();
            // When bit 0 of changed is set and the defaults group is still valid, the group is
            // skipped and the passed alpha and spinnerColor stand. Every other run overwrites
            // both.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                spinnerColor = ((ThemeColors) composer.consume(ScaffoldHelper.colors)).secondary;
                alpha = 1.0F;
            }
            composer.endDefaults();
            SpacerKt.Spacer(ComposeValueCalls.background(ComposeValueCalls.width(ComposeValueCalls.height(Modifier.Companion, height), alpha), spinnerColor, RectangleShapeKt.getRectangleShape()), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new nkg(height, alpha, changed, spinnerColor));
        }
    }


    /**
     * Composable row: a Checkbox bound to checked and onCheckedChange, followed by label text at
     * 14 sp in the onSurface color with the medium font. The whole row is also clickable through a
     * remembered tu1 built from onCheckedChange and checked.
     */
    public static final void CheckboxRow(Modifier modifier, String label, boolean checked, Function1 onCheckedChange, Composer composer,
            int changed) {
        composer.startRestartGroup(-1517662140);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(checked) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onCheckedChange) ? 2048 : 1024;
        }
        // The body is skipped only when all four slots read 2: 2 + 16 + 128 + 1024 = 1170 under
        // mask 0x493.
        if (((dirty & 0x493) != 1170 || !composer.getSkipping())) {
            // The toggle lambda is rebuilt when onCheckedChange's slot (bits 10-12) reads 2048 or
            // checked's slot (bits 7-9) reads 256. Otherwise the value from composer.rememberedValue() is reused
            // unless it is the jm2.a marker.
            int invalid = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object toggle = composer.rememberedValue();
            if (invalid != 0 || toggle == Composer.Companion.getEmpty()) {
                toggle = new tu1(onCheckedChange, checked, (byte) 1);
                composer.updateRememberedValue(toggle);
            }
            // The clickable is placed before the caller's modifier, so padding set by the caller
            // falls inside the click area.
            Modifier rowModifier = ComposeValueCalls.clickableEnabled(Modifier.Companion, true, (Function0) toggle).then(modifier);
            Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), measurePolicy)) { composer.updateRememberedValue(measurePolicy); composer.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), localMap)) { composer.updateRememberedValue(localMap); composer.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            Integer keyHash = compositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) { composer.updateRememberedValue(keyHash); composer.apply(keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash()); }
            ComposerUpdater.reconcile(composer, NodeSetters.applyKeyHash);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), materializedModifier)) { composer.updateRememberedValue(materializedModifier); composer.apply(materializedModifier, ComposeUiNode.Companion.getSetModifier()); }
            ProvidableCompositionLocal colorsLocal = ScaffoldHelper.colors;
            // The Checkbox gets onCheckedChange itself, not the row's tu1. The three theme colors
            // go to ComposeValueCalls.checkboxColors in the order surface, primary, secondary.
            CheckboxKt.Checkbox(checked, onCheckedChange, null, false, ComposeValueCalls.checkboxColors(((ThemeColors) composer.consume(colorsLocal)).surface,
                    ((ThemeColors) composer.consume(colorsLocal)).primary, ((ThemeColors) composer.consume(colorsLocal)).secondary, composer, 0), null, composer,
                    0, 44);
            ComposeValueCalls.text(label, null, ((ThemeColors) composer.consume(colorsLocal)).onSurface, TextUnitKt.getSp(14), null, ((AppFonts) composer.consume(ScaffoldHelper.fonts)).medium, 0L, 3, 0L, 0, false, 0, 0, null, null, 260970, composer, 0, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ih6(modifier, label, checked, onCheckedChange, changed, (byte) 1));
        }
    }

    /**
     * Handles the keys shared by meanings and translations. pos must be an object: its code and
     * text strings are read and dropped, and any other entry is skipped. text is stored in
     * text.text. Returns true when it consumed the value, and false for any other name, leaving
     * the reader untouched. name must not be null, since equals is called on it.
     */
    public static boolean parseCommonField(JsonReader reader, String name, DictionaryText text) throws IOException {
        if (name.equals("pos")) {
            reader.beginObject();
            while (reader.hasNext()) {
                String posName = reader.nextName();
                if (Intrinsics.areEqual(posName, "code")) {
                    reader.nextString();
                    continue;
                }
                if (Intrinsics.areEqual(posName, "text")) {
                    reader.nextString();
                    continue;
                }
                reader.skipValue();
            }
            reader.endObject();
            return true;
        }
        if (name.equals("text")) {
            text.text = reader.nextString();
            return true;
        }
        return false;
    }

    /**
     * Calls CheckboxRow with a full-width modifier padded by 8 and 20 in the first and third
     * padding positions. The caller's modifier plays no part in layout.
     */
    public static final void PaddedCheckboxRow(Modifier modifier, String label, boolean checked, Function1 onCheckedChange,
            Composer composer, int changed) {
        composer.startRestartGroup(-732151983);
        // The modifier slot is filled with 6 without a comparison. When the body runs, the
        // modifier argument is replaced by Modifier.Companion, so SettingsForm can pass null.
        int dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(checked) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onCheckedChange) ? 2048 : 1024;
        }
        if (((dirty & 0x493) != 1170 || !composer.getSkipping())) {
            // dirty & 0x1ff0 keeps the label, checked and onCheckedChange slots in bits 4-12 and
            // clears bits 0-3. CheckboxRow therefore compares the new padded modifier itself
            // instead of inheriting this function's 6.
            CheckboxRow(ComposeValueCalls.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 8.0F, 0.0F, 20.0F, 0.0F), label, checked, onCheckedChange, composer,
                    dirty & 0x1ff0);
            modifier = Modifier.Companion;
        } else {
            composer.skipToGroupEnd();
        }
        Modifier resolvedModifier = modifier;
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ih6(resolvedModifier, label, checked, onCheckedChange, changed, (byte) 0));
        }
    }

    /**
     * Composable row: a Checkbox showing checked, then a DrawLabeledTextField for value with
     * placeholder. The Checkbox's change callback is a SwitchFunction remembered once, and
     * onValueChange goes only to the text field.
     */
    public static final void CheckboxTextFieldRow(Modifier modifier, String value, String placeholder, boolean checked,
            Function1 onValueChange, Composer composer, int changed) {
        composer.startRestartGroup(253888678);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(placeholder) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(checked) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 16384 : 8192;
        }
        if (((dirty & 0x2493) != 9362 || !composer.getSkipping())) {
            Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), measurePolicy)) { composer.updateRememberedValue(measurePolicy); composer.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), localMap)) { composer.updateRememberedValue(localMap); composer.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            Integer keyHash = compositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) { composer.updateRememberedValue(keyHash); composer.apply(keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash()); }
            ComposerUpdater.reconcile(composer, NodeSetters.applyKeyHash);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), materializedModifier)) { composer.updateRememberedValue(materializedModifier); composer.apply(materializedModifier, ComposeUiNode.Companion.getSetModifier()); }
            // Built on first composition and read back afterwards; nothing here rebuilds it.
            Object noOpValue = composer.rememberedValue();
            if (noOpValue == Composer.Companion.getEmpty()) {
                noOpValue = new SwitchFunction((byte) 9);
                composer.updateRememberedValue(noOpValue);
            }
            Function1 noOpChange = (Function1) noOpValue;
            ProvidableCompositionLocal colorsLocal = ScaffoldHelper.colors;
            CheckboxKt.Checkbox(checked, noOpChange, null, false, ComposeValueCalls.checkboxColors(((ThemeColors) composer.consume(colorsLocal)).surface,
                    ((ThemeColors) composer.consume(colorsLocal)).primary, ((ThemeColors) composer.consume(colorsLocal)).secondary, composer, 0), null, composer,
                    0, 44);
            // For the call below: value's slot (bits 4-6) and placeholder's (bits 7-9) stay in
            // place. onValueChange's slot moves from bits 13-15 to 22-24 by << 9, matching the
            // callee's eighth parameter. 0x30000 marks keyboardOptions with 6.
            ProvidableCompositionLocal typographyLocal = ScaffoldHelper.typography;
            // The text style is text16 in onSurface and the placeholder style text16 in secondary.
            // The final argument, 1048385 (0xFFF41), sets defaults bits 0, 6 and 8 through 19. The
            // callee therefore fills in modifier (null here), keyboardActions and every parameter
            // from dimensions on. value, placeholder, both styles, keyboardOptions and
            // onValueChange are used as passed.
            DrawLabeledTextField(null, value, placeholder,
                    ComposeValueCalls.copy(((TypographyStyles) composer.consume(typographyLocal)).text16, ((ThemeColors) composer.consume(colorsLocal)).onSurface, 0L,
                    null, null, null, 0L, 0L, 0, 0, 0L, null, null, 16777214),
                    ComposeValueCalls.copy(((TypographyStyles) composer.consume(typographyLocal)).text16, ((ThemeColors) composer.consume(colorsLocal)).secondary, 0L,
                    null, null, null, 0L, 0L, 0, 0, 0L, null, null, 16777214), ComposeValueCalls.keyboardOptions(3, Boolean.TRUE, 0, 7), null,
                    onValueChange, null, 0.0F, 0L, null, null, null, false, 0, 0, false, null, null, composer,
                    dirty & 0x70 | 0x30000 | dirty & 0x380 | 0x1c00000 & dirty << 9, 0, 1048385);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SwitchableLambda(modifier, value, placeholder, checked, onValueChange, changed, (byte) 1));
        }
    }

    /**
     * Same pattern as PaddedCheckboxRow, applied to CheckboxTextFieldRow. The modifier slot is set
     * to 6, and the callee gets a padded full-width modifier. 0xfff0 & dirty forwards the value,
     * placeholder, checked and onValueChange slots in bits 4-15 and clears the modifier slot.
     */
    public static final void PaddedCheckboxTextFieldRow(Modifier modifier, String value, String placeholder, boolean checked,
            Function1 onValueChange, Composer composer, int changed) {
        composer.startRestartGroup(-819475975);
        int dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(placeholder) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(checked) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 16384 : 8192;
        }
        if (((dirty & 0x2493) != 9362 || !composer.getSkipping())) {
            CheckboxTextFieldRow(ComposeValueCalls.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 8.0F, 0.0F, 20.0F, 0.0F), value, placeholder, checked, onValueChange,
                    composer, 0xfff0 & dirty);
            modifier = Modifier.Companion;
        } else {
            composer.skipToGroupEnd();
        }
        Modifier resolvedModifier = modifier;
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SwitchableLambda(resolvedModifier, value, placeholder, checked, onValueChange, changed, (byte) 0));
        }
    }

    /**
     * Composable settings screen in a vertically scrolling column. It holds title and description
     * strings, three PaddedCheckboxRow options, a PaddedCheckboxTextFieldRow for customText, and a
     * pair of buttons. The first ten parameters fill slots 0 to 9 of dirty, and onSave and
     * onTextSave fill slots 0 and 1 of dirty1. The body is skipped only when dirty & 0x12492493 is
     * 306783378 (0x12492492) and dirty1 & 0x13 is 18.
     */
    public static final void SettingsForm(boolean useTextButtons, boolean firstOption, boolean secondOption,
            boolean thirdOption, String customText, Function1 onFirstOptionChange, Function1 onSecondOptionChange,
            Function1 onThirdOptionChange, Function1 onCustomTextChange, Function0 onCancel, Function0 onSave, Function0 onTextSave, Composer composer,
            int changed, int changed1) {
        composer.startRestartGroup(2055774509);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(useTextButtons) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(firstOption) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(secondOption) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(thirdOption) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(customText) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onFirstOptionChange) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onSecondOptionChange) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onThirdOptionChange) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onCustomTextChange) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onCancel) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (!composer.changedInstance(onSave) ? 2 : 4);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(onTextSave) ? 32 : 16;
        }
        if (((0x12492493 & dirty) != 306783378 || (dirty1 & 0x13) != 18 || !composer.getSkipping())) {
            ScrollState scrollState = ScrollKt.rememberScrollState(0, composer, 0, 1);
            // The interop connection and the remembered dispatcher enter through nestedScroll
            // before verticalScroll. This column's scroll then reports nested scroll deltas
            // through that connection to the hosting Android view.
            NestedScrollConnection nestedScrollConnection = NestedScrollInteropConnectionKt.rememberNestedScrollInteropConnection(null, composer, 0, 1);
            // The dispatcher is remembered with no key, so one instance serves for as long as this
            // call stays in the composition.
            Object dispatcherValue = composer.rememberedValue();
            if (dispatcherValue == Composer.Companion.getEmpty()) {
                dispatcherValue = new NestedScrollDispatcher();
                composer.updateRememberedValue(dispatcherValue);
            }
            NestedScrollDispatcher nestedScrollDispatcher = (NestedScrollDispatcher) dispatcherValue;
            // paddingSymmetric(0, 20) comes after verticalScroll, so that padding is part of the
            // scrolled content.
            Modifier columnModifier = ComposeValueCalls.paddingSymmetric(ScrollKt.verticalScroll(NestedScrollModifierKt.nestedScroll(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), nestedScrollConnection, nestedScrollDispatcher), scrollState, true, null,
                    false), 0.0F, 20.0F);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), measurePolicy)) { composer.updateRememberedValue(measurePolicy); composer.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), localMap)) { composer.updateRememberedValue(localMap); composer.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            Integer keyHash = compositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) { composer.updateRememberedValue(keyHash); composer.apply(keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash()); }
            ComposerUpdater.reconcile(composer, NodeSetters.applyKeyHash);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), materializedModifier)) { composer.updateRememberedValue(materializedModifier); composer.apply(materializedModifier, ComposeUiNode.Companion.getSetModifier()); }
            Modifier emptyModifier = Modifier.Companion;
            Modifier titleModifier = ComposeValueCalls.paddingSymmetric(emptyModifier, 20.0F, 0.0F);
            String title = StringResources_androidKt.stringResource(2131952833, composer, 0);
            ProvidableCompositionLocal colorsLocal = ScaffoldHelper.colors;
            long titleColor = ((ThemeColors) composer.consume(colorsLocal)).onSurface;
            ProvidableCompositionLocal typographyLocal = ScaffoldHelper.typography;
            TextStyle titleStyle = ((TypographyStyles) composer.consume(typographyLocal)).text20;
            ComposeValueCalls.text(title, titleModifier, titleColor, 0L, st6.j, null, 0L, 3, 0L, 0, false, 0, 0, null,
                    titleStyle, 129976, composer, 0, 0);
            SpacerKt.Spacer(ComposeValueCalls.height(emptyModifier, 8.0F), composer, 0);
            Modifier descriptionModifier = ComposeValueCalls.paddingSymmetric(emptyModifier, 20.0F, 0.0F);
            String description = StringResources_androidKt.stringResource(2131952829, composer, 0);
            long descriptionColor = ((ThemeColors) composer.consume(colorsLocal)).onSurface;
            TextStyle descriptionStyle = ((TypographyStyles) composer.consume(typographyLocal)).text14;
            ComposeValueCalls.text(description, descriptionModifier, descriptionColor,
                    0L, null, null, 0L, 3, 0L, 0, false, 0, 0, null, descriptionStyle, 130040, composer, 0, 0);
            SpacerKt.Spacer(ComposeValueCalls.height(emptyModifier, 20.0F), composer, 0);
            // For the first row, firstOption's slot moves from bits 4-6 to 7-9 with << 3, and
            // onFirstOptionChange's slot moves from bits 16-18 to 10-12 with >> 6. The label slot
            // stays 0, so the child compares the freshly read string itself.
            PaddedCheckboxRow(null, StringResources_androidKt.stringResource(2131952831, composer, 0), firstOption, onFirstOptionChange, composer,
                    dirty << 3 & 0x380 | dirty >> 6 & 0x1c00);
            String secondLabel = StringResources_androidKt.stringResource(2131952832, composer, 0);
            int dirtyShift9 = dirty >> 9;
            // secondOption's slot already sits at bits 7-9. onSecondOptionChange's slot moves from
            // bits 19-21 down by 9.
            PaddedCheckboxRow(null, secondLabel, secondOption, onSecondOptionChange, composer,
                    dirty & 0x380 | dirtyShift9 & 0x1c00);
            String thirdLabel = StringResources_androidKt.stringResource(2131952830, composer, 0);
            int dirtyShift12 = dirty >> 12;
            // thirdOption's slot drops from bits 10-12 by 3, and onThirdOptionChange's slot drops
            // from bits 22-24 by 12.
            PaddedCheckboxRow(null, thirdLabel, thirdOption, onThirdOptionChange, composer,
                    dirty >> 3 & 0x380 | dirtyShift12 & 0x1c00);
            // checked is customText not being blank, so text made only of spaces leaves the box
            // unchecked. customText's slot moves from bits 13-15 to 4-6 and onCustomTextChange's
            // from 25-27 to 13-15. The derived checked slot stays 0.
            PaddedCheckboxTextFieldRow(null, customText, StringResources_androidKt.stringResource(2131952834, composer, 0), !StringsKt.isBlank(customText),
                    onCustomTextChange, composer, dirtyShift9 & 0x70 | 0xe000 & dirtyShift12);
            SpacerKt.Spacer(ComposeValueCalls.height(emptyModifier, 20.0F), composer, 0);
            // The two branches sit in replace groups with different keys. Flipping useTextButtons
            // therefore drops one button pair and composes the other instead of reusing its slots.
            // In both branches onCancel's slot comes from bits 28-30 through >> 27.
            if (useTextButtons) {
                composer.startReplaceGroup(-148933446);
                // onTextSave already sits in dirty1's slot 1, which is the callee's onActionSave
                // slot.
                DrawDualTextButtons(onCancel, onTextSave, composer, dirty >> 27 & 0xe | dirty1 & 0x70);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-148846708);
                // onSave sits in dirty1's slot 0, so << 3 moves it into the callee's slot 1.
                DrawDualButtons(onCancel, onSave, composer, dirty >> 27 & 0xe | dirty1 << 3 & 0x70);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new gh6(useTextButtons, firstOption, secondOption, thirdOption, customText, onFirstOptionChange,
                    onSecondOptionChange, onThirdOptionChange, onCustomTextChange, onCancel, onSave, onTextSave,
                    changed, changed1));
        }
    }

    /**
     * Composable row: a vertical divider in the secondary color, then a weighted column padded by
     * 8 that holds topLabels above bottomLabels, both drawn through gnf.a. All three parameters
     * are compared with composer.changed every time, whatever the caller passed in changed.
     */
    public static final void DrawTwoRowLabels(Modifier modifier, ImmutableList topLabels, ImmutableList bottomLabels, Composer composer,
            int changed) {
        composer.startRestartGroup(-789770140);
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(topLabels) ? 32 : 16)
                | (composer.changed(bottomLabels) ? 256 : 128);
        if (((dirty & 0x93) != 146 || !composer.getSkipping())) {
            // The caller's modifier comes first, then full width, then IntrinsicSize.Min height.
            // The row's height is therefore set from its children's minimum intrinsic heights
            // before they are measured.
            Modifier rowModifier = androidx.compose.foundation.layout.IntrinsicKt.height(modifier.then(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F)), androidx.compose.foundation.layout.IntrinsicSize.Min);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowPolicy)) { composer.updateRememberedValue(rowPolicy); composer.apply(rowPolicy, setMeasurePolicy); }
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowLocals)) { composer.updateRememberedValue(rowLocals); composer.apply(rowLocals, setLocalMap); }
            Integer rowKey = rowKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) { composer.updateRememberedValue(rowKey); composer.apply(rowKey, setKeyHash); }
            Function1 applyKeyHash = NodeSetters.applyKeyHash;
            ComposerUpdater.reconcile(composer, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowMaterialized)) { composer.updateRememberedValue(rowMaterialized); composer.apply(rowMaterialized, setModifier); }
            ProvidableCompositionLocal colorsLocal = ScaffoldHelper.colors;
            ComposeValueCalls.verticalDivider(((ThemeColors) composer.consume(colorsLocal)).secondary, composer, 0);
            // weight 1 with fill gives the column all the width left over after the divider.
            Modifier columnModifier = ComposeValueCalls.padding(new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true), 8.0F, 0.0F, 0.0F, 0.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnPolicy)) { composer.updateRememberedValue(columnPolicy); composer.apply(columnPolicy, setMeasurePolicy); }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnLocals)) { composer.updateRememberedValue(columnLocals); composer.apply(columnLocals, setLocalMap); }
            ComposerUpdater.setKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnMaterialized)) { composer.updateRememberedValue(columnMaterialized); composer.apply(columnMaterialized, setModifier); }
            ProvidableCompositionLocal typographyLocal = ScaffoldHelper.typography;
            TextStyle labelStyle = ((TypographyStyles) composer.consume(typographyLocal)).text14;
            long textColor = ((ThemeColors) composer.consume(colorsLocal)).onSurface;
            FontWeight fontWeight = st6.b;
            // Both lists use text14 with weight st6.b and a size value from text18. Only the color
            // differs: onSurface above and secondary below, with padding of 2 before the bottom
            // list. Each gnf.a call gets its own list's slot shifted down to bits 1-3.
            gnf.a(topLabels, null, 0L, null,
                    ComposeValueCalls.copy(labelStyle, textColor, 0L, fontWeight, null, null, 0L, 0L, 0, 0,
                    ComposeValueCalls.fontSize(((TypographyStyles) composer.consume(typographyLocal)).text18), null, null, 16646138), composer, dirty >> 3 & 0xe, 14);
            gnf.a(bottomLabels, ComposeValueCalls.padding(Modifier.Companion, 0.0F, 2.0F, 0.0F, 0.0F), 0L, null,
                    ComposeValueCalls.copy(((TypographyStyles) composer.consume(typographyLocal)).text14, ((ThemeColors) composer.consume(colorsLocal)).secondary, 0L, fontWeight,
                    null, null, 0L, 0L, 0, 0, ComposeValueCalls.fontSize(((TypographyStyles) composer.consume(typographyLocal)).text18), null, null, 16646138), composer,
                    dirty >> 6 & 0xe, 12);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DrawTwoRowLabelsRestarter(changed, modifier, topLabels, bottomLabels));
        }
    }

    /**
     * Composable action row for item. On the left, when item.activeLabel() gives a leading state
     * other than 0 or 3, it shows either a progress indicator while item.loading is true or an
     * icon button enabled only for state 1. A weighted spacer pushes three more icon buttons to
     * the end, 2 apart. Their click lambdas are qh7 objects of onAction and item with bytes 4, 5
     * and 0.
     */
    public static final void DrawItemCard(Modifier modifier, ListItem item, Function2 onAction, Composer composer, int changed) {
        s8g iconButtonColors = s8g.q;
        composer.startRestartGroup(29572463);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // When the caller sets bit 0x40 in item's slot, the item is compared by identity
            // through changedInstance; otherwise composer.changed compares it with equals.
            // DrawItemRow always sets the bit.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onAction) ? 256 : 128;
        }
        if (((dirty & 0x93) != 146 || !composer.getSkipping())) {
            Modifier rowModifier = modifier.then(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F));
            Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowPolicy)) { composer.updateRememberedValue(rowPolicy); composer.apply(rowPolicy, setMeasurePolicy); }
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowLocals)) { composer.updateRememberedValue(rowLocals); composer.apply(rowLocals, setLocalMap); }
            Integer rowKey = rowKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) { composer.updateRememberedValue(rowKey); composer.apply(rowKey, setKeyHash); }
            Function1 applyKeyHash = NodeSetters.applyKeyHash;
            ComposerUpdater.reconcile(composer, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowMaterialized)) { composer.updateRememberedValue(rowMaterialized); composer.apply(rowMaterialized, setModifier); }
            ItemLabel activeLabel = item.activeLabel();
            int leadingState;
            // No active label, or a leading state of 0, counts as 3 and shows nothing on the left.
            // The empty replace group below keeps the group structure the same in that case.
            if (activeLabel == null || (leadingState = activeLabel.leadingState) == 0) {
                leadingState = 3;
            }
            Modifier emptyModifier = Modifier.Companion;
            Object emptyValue = Composer.Companion.getEmpty();
            if (leadingState != 3) {
                composer.startReplaceGroup(-1664251046);
                // While item.loading is true, the leading slot shows a progress indicator sized 24
                // in the primary color, centered in a box sized 40, in place of the button.
                if (item.loading) {
                    composer.startReplaceGroup(-1664243606);
                    Modifier boxModifier = ComposeValueCalls.size(emptyModifier, 40.0F);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int boxKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxPolicy)) { composer.updateRememberedValue(boxPolicy); composer.apply(boxPolicy, setMeasurePolicy); }
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxLocals)) { composer.updateRememberedValue(boxLocals); composer.apply(boxLocals, setLocalMap); }
                    ComposerUpdater.setKeyHash(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxMaterialized)) { composer.updateRememberedValue(boxMaterialized); composer.apply(boxMaterialized, setModifier); }
                    ComposeValueCalls.circularProgressIndicator(ComposeValueCalls.size(emptyModifier, 24.0F), ((ThemeColors) composer.consume(ScaffoldHelper.colors)).primary, 2.0F, 0L, 0, 0.0F, composer, 0,
                            56);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1663826594);
                    boolean enabled = leadingState == 1;
                    int leadingActionChanged = (dirty & 0x380) == 256 ? 1 : 0;
                    // The click lambda is rebuilt when onAction's slot reads 256, or when item's
                    // slot reads 32, or when the 0x40 bit is set and composer.changedInstance(item) is true. The
                    // same test guards each of the button lambdas below.
                    int leadingInvalid = ((dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(item)) ? 0 : 1)
                            | leadingActionChanged;
                    Object leadingClick = composer.rememberedValue();
                    if (leadingInvalid != 0 || leadingClick == emptyValue) {
                        leadingClick = new qh7(onAction, item, (byte) 3);
                        composer.updateRememberedValue(leadingClick);
                    }
                    esd.c((Function0) leadingClick, null, enabled, iconButtonColors, null, null,
                            (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-699409955, true, new ph7(activeLabel, (byte) 1), composer, 54), composer, 1575936, 50);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1662900841);
                composer.endReplaceGroup();
            }
            // The weight(1, fill) spacer takes all free width, which pushes the button row to the
            // end.
            SpacerKt.Spacer(new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true), composer, 0);
            MeasurePolicy buttonsPolicy = RowKt.rowMeasurePolicy(ComposeValueCalls.spacedBy(2.0F), Alignment.Companion.getTop(), composer, 0);
            int buttonsKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap buttonsLocals = composer.getCurrentCompositionLocalMap();
            Modifier buttonsMaterialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), buttonsPolicy)) { composer.updateRememberedValue(buttonsPolicy); composer.apply(buttonsPolicy, setMeasurePolicy); }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), buttonsLocals)) { composer.updateRememberedValue(buttonsLocals); composer.apply(buttonsLocals, setLocalMap); }
            ComposerUpdater.setKeyHash(buttonsKeyHash, composer, setKeyHash, composer, applyKeyHash);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), buttonsMaterialized)) { composer.updateRememberedValue(buttonsMaterialized); composer.apply(buttonsMaterialized, setModifier); }
            // The onAction and item slot bits are read once here and reused for all three button
            // lambdas. The first and third buttons pass false where the second passes
            // secondEnabled.
            int actionBits = dirty & 0x380;
            int firstActionChanged = actionBits == 256 ? 1 : 0;
            int itemBits = dirty & 0x70;
            int firstInvalid = (itemBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(item)) ? 0 : 1)
                    | firstActionChanged;
            Object firstClick = composer.rememberedValue();
            if (firstInvalid != 0 || firstClick == emptyValue) {
                firstClick = new qh7(onAction, item, (byte) 4);
                composer.updateRememberedValue(firstClick);
            }
            esd.c((Function0) firstClick, null, false, iconButtonColors, null, null, l86.h, composer, 1575936, 54);
            // The second button is enabled unless the active label's trailing state is 3. With no
            // active label the state counts as 0, so the button stays enabled.
            boolean secondEnabled = (activeLabel != null ? activeLabel.trailingState : 0) != 3;
            int secondActionChanged = actionBits == 256 ? 1 : 0;
            int secondInvalid = (itemBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(item)) ? 0 : 1)
                    | secondActionChanged;
            Object secondClick = composer.rememberedValue();
            if (secondInvalid != 0 || secondClick == emptyValue) {
                secondClick = new qh7(onAction, item, (byte) 5);
                composer.updateRememberedValue(secondClick);
            }
            esd.c((Function0) secondClick, null, secondEnabled, iconButtonColors, null, null,
                    (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1850423231, true, new ph7(activeLabel, (byte) 0), composer, 54), composer, 1575936, 50);
            int thirdActionChanged = actionBits == 256 ? 1 : 0;
            int thirdInvalid = (itemBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(item)) ? 0 : 1)
                    | thirdActionChanged;
            Object thirdClick = composer.rememberedValue();
            if (thirdInvalid != 0 || thirdClick == emptyValue) {
                thirdClick = new qh7(onAction, item, (byte) 0);
                composer.updateRememberedValue(thirdClick);
            }
            esd.c((Function0) thirdClick, null, false, iconButtonColors, null, null, l86.i, composer, 1575936, 54);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ItemCardRestarter(changed, modifier, item, onAction));
        }
    }

    /**
     * Composable row: a weighted column with DrawItemLabels above DrawItemTitle. It is followed by
     * an icon button whose qh7 carries byte 2, but only while the item is collapsed. onSwipe is
     * only passed on to DrawItemLabels.
     */
    public static final void DrawItemHeader(Modifier modifier, ListItem item, Function2 onAction, Function1 onSwipe, Composer composer,
            int changed) {
        composer.startRestartGroup(-278796592);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onAction) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onSwipe) ? 2048 : 1024;
        }
        if (((dirty & 0x493) != 1170 || !composer.getSkipping())) {
            Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowPolicy)) { composer.updateRememberedValue(rowPolicy); composer.apply(rowPolicy, setMeasurePolicy); }
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowLocals)) { composer.updateRememberedValue(rowLocals); composer.apply(rowLocals, setLocalMap); }
            Integer rowKey = rowKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) { composer.updateRememberedValue(rowKey); composer.apply(rowKey, setKeyHash); }
            Function1 applyKeyHash = NodeSetters.applyKeyHash;
            ComposerUpdater.reconcile(composer, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            // setThenWeight receives the row's materialized modifier and setModifier. It returns
            // the LayoutWeightElement built from 1.0 and true that the inner column uses as its
            // modifier.
            androidx.compose.foundation.layout.LayoutWeightElement columnModifier = (androidx.compose.foundation.layout.LayoutWeightElement) ComposerUpdater.setThenWeight(composer, rowMaterialized, setModifier, 1.0F, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnPolicy)) { composer.updateRememberedValue(columnPolicy); composer.apply(columnPolicy, setMeasurePolicy); }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnLocals)) { composer.updateRememberedValue(columnLocals); composer.apply(columnLocals, setLocalMap); }
            ComposerUpdater.setKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnMaterialized)) { composer.updateRememberedValue(columnMaterialized); composer.apply(columnMaterialized, setModifier); }
            // dirty >> 3 moves item to bits 1-3, onAction to 4-6 and onSwipe to 7-9, which are the
            // children's slots. itemFlags adds 8, the bit that makes DrawItemLabels and
            // DrawItemTitle compare item by identity.
            int shifted = dirty >> 3;
            int itemFlags = shifted & 0xe | 8;
            DrawItemLabels(item, onAction, onSwipe, composer, shifted & 0x380 | (shifted & 0x70 | itemFlags));
            DrawItemTitle(item, composer, itemFlags);
            composer.endNode();
            if (!item.expanded) {
                composer.startReplaceGroup(2043655229);
                s8g iconButtonColors = s8g.q;
                int invalid = ((dirty & 0x380) == 256 ? 1 : 0)
                        | ((dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(item)) ? 0 : 1);
                Object expandClick = composer.rememberedValue();
                if (invalid != 0 || expandClick == Composer.Companion.getEmpty()) {
                    expandClick = new qh7(onAction, item, (byte) 2);
                    composer.updateRememberedValue(expandClick);
                }
                esd.c((Function0) expandClick, null, false, iconButtonColors, null, null, l86.g, composer, 1575936, 54);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2044088950);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ih(modifier, item, onAction, onSwipe, changed, (byte) 5));
        }
    }

    /**
     * Composable for item.title in text14 and the secondary color, with weight st6.b and a size
     * value from text16, and padding of 4 in the second position. An expanded item shows plain
     * text. A collapsed one goes through CommonUtils2.BoxedTextField with 40. The two branches use
     * different replace-group keys, so switching between them rebuilds the content.
     */
    public static final void DrawItemTitle(ListItem item, Composer composer, int changed) {
        composer.startRestartGroup(2121874124);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of changed selects identity comparison for item, and DrawItemHeader always
            // sets it.
            dirty = changed | (((changed & 8) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (((dirty & 3) != 2 || !composer.getSkipping())) {
            boolean expanded = item.expanded;
            Modifier emptyModifier = Modifier.Companion;
            if (expanded) {
                composer.startReplaceGroup(-576544418);
                String title = item.title;
                Modifier titleModifier = ComposeValueCalls.padding(emptyModifier, 0.0F, 4.0F, 0.0F, 0.0F);
                ProvidableCompositionLocal typographyLocal = ScaffoldHelper.typography;
                ComposeValueCalls.text(title, titleModifier,
                        0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null,
                        ComposeValueCalls.copy(((TypographyStyles) composer.consume(typographyLocal)).text14, ((ThemeColors) composer.consume(ScaffoldHelper.colors)).secondary, 0L, st6.b,
                        null, null, 0L, 0L, 0, 0, ComposeValueCalls.fontSize(((TypographyStyles) composer.consume(typographyLocal)).text16), null, null, 16646138), 131068, composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-576122322);
                String title = item.title;
                Modifier titleModifier = ComposeValueCalls.padding(emptyModifier, 0.0F, 4.0F, 0.0F, 0.0F);
                ProvidableCompositionLocal typographyLocal = ScaffoldHelper.typography;
                CommonUtils2.BoxedTextField(titleModifier, title,
                        ComposeValueCalls.copy(((TypographyStyles) composer.consume(typographyLocal)).text14, ((ThemeColors) composer.consume(ScaffoldHelper.colors)).secondary, 0L, st6.b,
                        null, null, 0L, 0L, 0, 0, ComposeValueCalls.fontSize(((TypographyStyles) composer.consume(typographyLocal)).text16), null, null, 16646138), 40.0F,
                        composer, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new nc1(item, changed, (byte) 2));
        }
    }

    /**
     * Composable for item.labels. When expanded, it shows a horizontally scrolling row, spaced 16,
     * with every label as clickable text: selected labels in onSurface, the rest in secondary. An
     * fwe gesture handler gets two ActionInvoker callbacks built on onSwipe with bytes 3 and 4.
     * When collapsed, only the first label's text is shown. Both cases use a font family chosen
     * for item.language, text24 and a line height 1.2 times the size.
     */
    public static final void DrawItemLabels(ListItem item, Function2 onAction, Function1 onSwipe, Composer composer, int changed) {
        composer.startRestartGroup(548661421);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onAction) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onSwipe) ? 256 : 128;
        }
        if (((dirty & 0x93) != 146 || !composer.getSkipping())) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean contextChanged = composer.changed(context);
            Object fontLoaderValue = composer.rememberedValue();
            Object emptyValue = Composer.Companion.getEmpty();
            // A new FontSet is built only when the context from the composition local
            // changes.
            if (contextChanged || fontLoaderValue == emptyValue) {
                fontLoaderValue = new FontSet(context);
                composer.updateRememberedValue(fontLoaderValue);
            }
            FontSet fontLoader = (FontSet) fontLoaderValue;
            String language = item.language;
            ImmutableList labels = item.labels;
            boolean languageChanged = composer.changed(language);
            Object fontFamilyValue = composer.rememberedValue();
            if (languageChanged || fontFamilyValue == emptyValue) {
                // A null language is looked up as the empty string. The font family is remembered
                // until language changes.
                fontFamilyValue = fontLoader.fontFamilyFor(language == null ? "" : language);
                composer.updateRememberedValue(fontFamilyValue);
            }
            FontFamily fontFamily = (FontFamily) fontFamilyValue;
            if (item.expanded) {
                composer.startReplaceGroup(-1472645546);
                ScrollState scrollState = ScrollKt.rememberScrollState(0, composer, 0, 1);
                Iterable labelIterable = labels;
                Modifier emptyModifier = Modifier.Companion;
                Modifier scrollModifier = ScrollKt.horizontalScroll(emptyModifier, scrollState, true, null, false);
                // Both swipe lambdas are rebuilt only when onSwipe's slot reads 256, which means
                // composer.changedInstance found a new instance.
                int swipeBits = dirty & 0x380;
                int startChanged = swipeBits == 256 ? 1 : 0;
                Object startValue = composer.rememberedValue();
                if (startChanged != 0 || startValue == emptyValue) {
                    startValue = new ActionInvoker(onSwipe, (byte) 3);
                    composer.updateRememberedValue(startValue);
                }
                Function0 onSwipeStart = (Function0) startValue;
                int endChanged = swipeBits == 256 ? 1 : 0;
                Object endValue = composer.rememberedValue();
                if (endChanged != 0 || endValue == emptyValue) {
                    endValue = new ActionInvoker(onSwipe, (byte) 4);
                    composer.updateRememberedValue(endValue);
                }
                Function0 onSwipeEnd = (Function0) endValue;
                fwe gestureHandler = new fwe(onSwipeStart, onSwipeEnd);
                Modifier rowModifier = frd.a(scrollModifier, Unit.INSTANCE, gestureHandler);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeValueCalls.spacedBy(16.0F), Alignment.Companion.getTop(), composer, 0);
                int compositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowPolicy)) { composer.updateRememberedValue(rowPolicy); composer.apply(rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), localMap)) { composer.updateRememberedValue(localMap); composer.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                Integer keyHash = compositeKeyHash;
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) { composer.updateRememberedValue(keyHash); composer.apply(keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                ComposerUpdater.reconcile(composer, NodeSetters.applyKeyHash);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), materializedModifier)) { composer.updateRememberedValue(materializedModifier); composer.apply(materializedModifier, ComposeUiNode.Companion.getSetModifier()); }
                composer.startReplaceGroup(-229948295);
                int index = 0;
                for (Object element : labelIterable) {
                    int nextIndex = index + 1;
                    // index goes negative only after int overflow, past Integer.MAX_VALUE labels.
                    // CollectionsKt.throwIndexOverflow() is called and null is thrown in that case.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    ItemLabel label = (ItemLabel) element;
                    androidx.compose.ui.text.AnnotatedString text = LocaleSpans.withLocale(label.text, language);
                    // A label's click lambda is rebuilt when the label, its index, onAction's slot
                    // or item's slot changes. That keeps the click bound to the current position.
                    boolean invalid = composer.changedInstance(label) | composer.changed(index) | (dirty & 0x70) == 32
                            | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(item));
                    Object clickValue = composer.rememberedValue();
                    if (invalid || clickValue == emptyValue) {
                        clickValue = new SetStateAction(label, index, onAction, item);
                        composer.updateRememberedValue(clickValue);
                    }
                    Modifier labelModifier = ComposeValueCalls.clickableEnabled(emptyModifier, true, (Function0) clickValue);
                    ProvidableCompositionLocal typographyLocal = ScaffoldHelper.typography;
                    TextStyle baseStyle = ((TypographyStyles) composer.consume(typographyLocal)).text24;
                    long textColor;
                    if (label.selected) {
                        composer.startReplaceGroup(-1221521816);
                        textColor = ((ThemeColors) composer.consume(ScaffoldHelper.colors)).onSurface;
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1221409782);
                        textColor = ((ThemeColors) composer.consume(ScaffoldHelper.colors)).secondary;
                        composer.endReplaceGroup();
                    }
                    FontWeight fontWeight = st6.b;
                    long fontSize = ComposeValueCalls.fontSize(((TypographyStyles) composer.consume(typographyLocal)).text24);
                    composer.consume(ScaffoldHelper.textMetrics);
                    ComposeValueCalls.checkArithmetic(fontSize);
                    ComposeValueCalls.text(text, labelModifier, 0L, 0L, null, fontFamily, 0L, 0L, 0, false, 0, 0, null, null,
                            ComposeValueCalls.copy(baseStyle, textColor, 0L, fontWeight, null, null, 0L, 0L, 0, 0,
                            TextUnitKt.pack(fontSize & 0xff00000000L, Float.intBitsToFloat((int) fontSize) * 1.2F), null, null, 16646138),
                            262012, composer, 0, 0);
                    index = nextIndex;
                }
                composer.endReplaceGroup();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1470715083);
                // firstOrNull returns null for an empty list. In that case, or when the first text
                // is null, the text shown is empty.
                ItemLabel firstLabel = (ItemLabel) CollectionsKt.firstOrNull(labels);
                String firstText;
                if (firstLabel == null || (firstText = firstLabel.text) == null) {
                    firstText = "";
                }
                androidx.compose.ui.text.AnnotatedString text = LocaleSpans.withLocale(firstText, language);
                ProvidableCompositionLocal typographyLocal = ScaffoldHelper.typography;
                TextStyle baseStyle = ((TypographyStyles) composer.consume(typographyLocal)).text24;
                long textColor = ((ThemeColors) composer.consume(ScaffoldHelper.colors)).onSurface;
                FontWeight fontWeight = st6.b;
                long fontSize = ComposeValueCalls.fontSize(((TypographyStyles) composer.consume(typographyLocal)).text24);
                composer.consume(ScaffoldHelper.textMetrics);
                ComposeValueCalls.checkArithmetic(fontSize);
                ComposeValueCalls.text(text, null, 0L, 0L, null, fontFamily, 0L, 0L, 0, false, 0, 0, null, null,
                        ComposeValueCalls.copy(baseStyle, textColor, 0L, fontWeight, null, null, 0L, 0L, 0, 0,
                        TextUnitKt.pack(fontSize & 0xff00000000L, Float.intBitsToFloat((int) fontSize) * 1.2F), null, null, 16646138), 262014, composer, 0, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ItemLabelsRestarter(changed, item, onAction, onSwipe));
        }
    }

    /**
     * Composable for one list entry. It draws a full-width box that is clickable only while the
     * item is collapsed, using a remembered qh7 with byte 1. Inside is a column with
     * DrawItemHeader and, when the item is expanded, a details column with DrawTwoRowLabels for
     * topLabels and bottomLabels, then DrawItemCard.
     */
    public static final void DrawItemRow(ListItem item, boolean isFirst, Function2 onAction, Function1 onBody, Composer composer,
            int changed) {
        composer.startRestartGroup(-588679857);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(isFirst) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onAction) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onBody) ? 2048 : 1024;
        }
        if (((dirty & 0x493) != 1170 || !composer.getSkipping())) {
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            boolean expanded = item.expanded;
            boolean clickEnabled = !expanded;
            int actionBits = dirty & 0x380;
            int actionChanged = actionBits == 256 ? 1 : 0;
            int invalid = ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(item)) ? 0 : 1) | actionChanged;
            Object rowClick = composer.rememberedValue();
            if (invalid != 0 || rowClick == Composer.Companion.getEmpty()) {
                rowClick = new qh7(onAction, item, (byte) 1);
                composer.updateRememberedValue(rowClick);
            }
            // The second padding argument is 12 for the first row and 20 for others. The fourth is
            // 8 when expanded and 16 when collapsed, so a collapsed first row gets 12 and 16.
            Modifier boxModifier = ComposeValueCalls.padding(ComposeValueCalls.clickableEnabled(fillWidth, clickEnabled, (Function0) rowClick), 0.0F,
                    isFirst ? 12.0F : 20.0F, 0.0F, expanded ? 8.0F : 16.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxPolicy)) { composer.updateRememberedValue(boxPolicy); composer.apply(boxPolicy, setMeasurePolicy); }
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxLocals)) { composer.updateRememberedValue(boxLocals); composer.apply(boxLocals, setLocalMap); }
            Integer boxKey = boxKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKey)) { composer.updateRememberedValue(boxKey); composer.apply(boxKey, setKeyHash); }
            Function1 applyKeyHash = NodeSetters.applyKeyHash;
            ComposerUpdater.reconcile(composer, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxMaterialized)) { composer.updateRememberedValue(boxMaterialized); composer.apply(boxMaterialized, setModifier); }
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier emptyModifier = Modifier.Companion;
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnPolicy)) { composer.updateRememberedValue(columnPolicy); composer.apply(columnPolicy, setMeasurePolicy); }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnLocals)) { composer.updateRememberedValue(columnLocals); composer.apply(columnLocals, setLocalMap); }
            ComposerUpdater.setKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnMaterialized)) { composer.updateRememberedValue(columnMaterialized); composer.apply(columnMaterialized, setModifier); }
            // The third padding argument is 16 when expanded and 8 when collapsed.
            Modifier headerModifier = ComposeValueCalls.padding(emptyModifier, 16.0F, 0.0F, expanded ? 16.0F : 8.0F, 0.0F);
            // itemFlags moves item's slot from bits 1-3 to 4-6, adds 0x40 so the children compare
            // item by identity, and keeps onAction at bits 7-9. onBody's slot at bits 10-12
            // becomes the header's onSwipe slot. DrawItemCard gets itemFlags without it.
            int itemFlags = dirty << 3 & 0x70 | 0x40 | actionBits;
            DrawItemHeader(headerModifier, item, onAction, onBody, composer, itemFlags | dirty & 0x1c00);
            if (expanded) {
                composer.startReplaceGroup(1496476888);
                MeasurePolicy detailsPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
                int detailsKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap detailsLocals = composer.getCurrentCompositionLocalMap();
                Modifier detailsMaterialized = ComposedModifierKt.materializeModifier(composer, fillWidth);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), detailsPolicy)) { composer.updateRememberedValue(detailsPolicy); composer.apply(detailsPolicy, setMeasurePolicy); }
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), detailsLocals)) { composer.updateRememberedValue(detailsLocals); composer.apply(detailsLocals, setLocalMap); }
                ComposerUpdater.setKeyHash(detailsKeyHash, composer, setKeyHash, composer, applyKeyHash);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), detailsMaterialized)) { composer.updateRememberedValue(detailsMaterialized); composer.apply(detailsMaterialized, setModifier); }
                DrawTwoRowLabels(ComposeValueCalls.paddingSymmetric(emptyModifier, 16.0F, 12.0F), item.topLabels, item.bottomLabels, composer, 0);
                DrawItemCard(ComposeValueCalls.padding(emptyModifier, 8.0F, 0.0F, 8.0F, 0.0F), item, onAction, composer, itemFlags);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1497121719);
                composer.endReplaceGroup();
            }
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ItemRowRestarter(item, isFirst, onAction, onBody, changed));
        }
    }

    /**
     * Composable column for items on the background color. It is clipped to a shape whose bottom
     * corners are rounded by a dimension resource. Each item is drawn by DrawItemRow, with a
     * horizontal divider before every row except the first one in portrait. All three parameters
     * are compared with composer.changedInstance every time, whatever the caller passed.
     */
    public static final void DrawItemList(ImmutableList items, Function2 onAction, Function1 onBody, Composer composer, int changed) {
        composer.startRestartGroup(-438633731);
        int dirty = changed | (composer.changedInstance(items) ? 4 : 2) | (composer.changedInstance(onAction) ? 32 : 16)
                | (composer.changedInstance(onBody) ? 256 : 128);
        if (((dirty & 0x93) != 146 || !composer.getSkipping())) {
            Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            boolean configurationChanged = composer.changed(configuration);
            Object largeScreenValue = composer.rememberedValue();
            Object emptyValue = Composer.Companion.getEmpty();
            // Configurations.isLandscape(configuration) is evaluated again only when the configuration changes or
            // nothing is stored yet.
            if (configurationChanged || largeScreenValue == emptyValue) {
                largeScreenValue = Configurations.isLandscape(configuration);
                composer.updateRememberedValue(largeScreenValue);
            }
            // isLargeScreen holds the remembered isLandscape result. It sets the bottom-start
            // corner, whether the first row gets a divider, and whether a row counts as first.
            boolean isLargeScreen = (Boolean) largeScreenValue;
            composer.startReplaceGroup(-620208381);
            float bottomStartRadius;
            if (isLargeScreen) {
                composer.startReplaceGroup(-2029348531);
                bottomStartRadius = PrimitiveResources_androidKt.dimensionResource(2131166211, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2029252090);
                composer.endReplaceGroup();
                bottomStartRadius = 0.0F;
            }
            // bottomEndRadius always comes from the resource, while bottomStartRadius takes that
            // value only in landscape and is 0 otherwise. The shape is rebuilt only when either
            // radius changes.
            float bottomEndRadius = PrimitiveResources_androidKt.dimensionResource(2131166211, composer, 0);
            boolean radiiChanged = composer.changed(bottomStartRadius) | composer.changed(bottomEndRadius);
            Object shapeValue = composer.rememberedValue();
            if (radiiChanged || shapeValue == emptyValue) {
                shapeValue = ComposeValueCalls.roundedCornerShape(0.0F, 0.0F, bottomEndRadius, bottomStartRadius);
                composer.updateRememberedValue(shapeValue);
            }
            RoundedCornerShape shape = (RoundedCornerShape) shapeValue;
            composer.endReplaceGroup();
            Modifier columnModifier = ComposeValueCalls.background(ClipKt.clip(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), shape), ((ThemeColors) composer.consume(ScaffoldHelper.colors)).background, RectangleShapeKt.getRectangleShape());
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnPolicy)) { composer.updateRememberedValue(columnPolicy); composer.apply(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), localMap)) { composer.updateRememberedValue(localMap); composer.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            Integer keyHash = compositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) { composer.updateRememberedValue(keyHash); composer.apply(keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash()); }
            ComposerUpdater.reconcile(composer, NodeSetters.applyKeyHash);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), materializedModifier)) { composer.updateRememberedValue(materializedModifier); composer.apply(materializedModifier, ComposeUiNode.Companion.getSetModifier()); }
            composer.startReplaceGroup(2022805715);
            Iterator iterator = items.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object element = iterator.next();
                int nextIndex = index + 1;
                // index only goes negative after int overflow, past Integer.MAX_VALUE rows.
                // CollectionsKt.throwIndexOverflow() is called and null is thrown in that case.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ListItem item = (ListItem) element;
                if (index == 0 && !isLargeScreen) {
                    composer.startReplaceGroup(-805652204);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-805894376);
                    // A divider before the first row appears only in landscape and spans the full
                    // width. Later dividers are inset by 16 through paddingSymmetric.
                    float horizontalPadding = index == 0 ? 0.0F : 16.0F;
                    ComposeValueCalls.horizontalDivider(ComposeValueCalls.paddingSymmetric(Modifier.Companion, horizontalPadding, 0.0F), ((ThemeColors) composer.consume(ScaffoldHelper.colors)).secondary, composer, 0);
                    composer.endReplaceGroup();
                }
                // dirty << 3 moves onAction from bits 4-6 to 7-9 and onBody from 7-9 to 10-12. The
                // item slot stays 0, so DrawItemRow compares each item itself, and 8 makes that
                // comparison by identity. isFirst is true only for index 0 in portrait.
                int shifted = dirty << 3;
                DrawItemRow(item, index == 0 && !isLargeScreen, onAction, onBody, composer,
                        shifted & 0x380 | 8 | shifted & 0x1c00);
                index = nextIndex;
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DrawItemListRestarter(changed, items, onAction, onBody));
        }
    }

    /**
     * Composable screen body on the background color that scrolls vertically. It shows a title in
     * text24 with weight st6.e, a message, an image that fills the width, and then onActionCancel
     * and onActionSave buttons sharing a shape and padding. Change tracking matches
     * DrawDualButtons: two callback slots and the 0x13 skip mask.
     */
    public static final void DrawFooter(Function0 onActionCancel, Function0 onActionSave, Composer composer, int changed) {
        composer.startRestartGroup(2089420173);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(onActionCancel) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onActionSave) ? 32 : 16;
        }
        if (((dirty & 0x13) != 18 || !composer.getSkipping())) {
            long background = ThemeAccess.colors(composer).background;
            androidx.compose.ui.graphics.Shape rectangleShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
            Modifier emptyModifier = Modifier.Companion;
            Modifier backgroundModifier = ComposeValueCalls.background(emptyModifier, background, rectangleShape);
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            // The background is applied before fill width, padding and scrolling, so the colored
            // area includes the padding and does not move with scrolled content.
            Modifier columnModifier = ScrollKt.verticalScroll(ComposeValueCalls.paddingSymmetric(backgroundModifier.then(fillWidth), 24.0F, 0.0F), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnPolicy)) { composer.updateRememberedValue(columnPolicy); composer.apply(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), localMap)) { composer.updateRememberedValue(localMap); composer.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            Integer keyHash = compositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) { composer.updateRememberedValue(keyHash); composer.apply(keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash()); }
            ComposerUpdater.reconcile(composer, NodeSetters.applyKeyHash);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), materializedModifier)) { composer.updateRememberedValue(materializedModifier); composer.apply(materializedModifier, ComposeUiNode.Companion.getSetModifier()); }
            SpacerKt.Spacer(ComposeValueCalls.size(emptyModifier, 16.0F), composer, 0);
            String title = StringResources_androidKt.stringResource(2131952576, composer, 0);
            TextStyle titleBase = ThemeAccess.typography(composer).text24;
            long titleColor = ThemeAccess.colors(composer).onSurface;
            FontWeight titleWeight = st6.e;
            long titleSize = ComposeValueCalls.fontSize(ThemeAccess.typography(composer).text24);
            composer.consume(ScaffoldHelper.textMetrics); ComposeValueCalls.checkArithmetic(titleSize);
            TextStyle titleStyle = ComposeValueCalls.copy(titleBase, titleColor, 0L, titleWeight, null, null, 0L, 0L, 0, 0,
                    TextUnitKt.pack(titleSize & 0xff00000000L, Float.intBitsToFloat((int) titleSize) * 1.2F), null, null, 16646138);
            ComposeValueCalls.text(title, fillWidth, 0L, 0L, null, null, 0L, 3, 0L, 0, false, 0, 0, null, titleStyle, 130044, composer, 0, 0);
            SpacerKt.Spacer(ComposeValueCalls.size(emptyModifier, 16.0F), composer, 0);
            String message = StringResources_androidKt.stringResource(2131952575, composer, 0);
            TextStyle messageBase = ThemeAccess.typography(composer).text16;
            long messageColor = ThemeAccess.colors(composer).onSurface;
            FontWeight messageWeight = st6.b;
            long messageSize = ComposeValueCalls.fontSize(ThemeAccess.typography(composer).text20);
            composer.consume(ScaffoldHelper.textMetrics); ComposeValueCalls.checkArithmetic(messageSize);
            // The message uses the text16 style, but the packed value comes from text20's size
            // times 1.0, so a size of 20 sp gives 20 sp.
            TextStyle messageStyle = ComposeValueCalls.copy(messageBase, messageColor, 0L, messageWeight, null, null, 0L, 0L, 0, 0,
                    TextUnitKt.pack(0xff00000000L & messageSize, Float.intBitsToFloat((int) messageSize) * 1.0F), null, null, 16646138);
            ComposeValueCalls.text(message, fillWidth, 0L, 0L, null, null, 0L, 3, 0L, 0, false, 0, 0, null, messageStyle, 130044,
                    composer, 0, 0);
            SpacerKt.Spacer(ComposeValueCalls.size(emptyModifier, 32.0F), composer, 0);
            // ContentScale.FillWidth scales the image to the full width while keeping its aspect
            // ratio.
            ImageKt.Image(PainterResources_androidKt.painterResource(2131231392, composer, 0), null, fillWidth, null, androidx.compose.ui.layout.ContentScale.Companion.getFillWidth(), 0.0F, null, composer, 25016, 104);
            SpacerKt.Spacer(ComposeValueCalls.size(emptyModifier, 32.0F), composer, 0);
            l81 buttonShape = l81.a;
            z71 buttonPadding = z71.a;
            k89.b(onActionCancel, fillWidth, false, null, kya.t, buttonPadding, buttonShape, f9.m, composer,
                    dirty & 0xe | 0xdb6030, 12);
            SpacerKt.Spacer(ComposeValueCalls.size(emptyModifier, 8.0F), composer, 0);
            k89.b(onActionSave, fillWidth, false, null, s8g.d, buttonPadding, buttonShape, f9.n, composer,
                    dirty >> 3 & 0xe | 0xdb6030, 12);
            SpacerKt.Spacer(ComposeValueCalls.size(emptyModifier, 32.0F), composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new xq3(onActionCancel, onActionSave, changed, (byte) 2));
        }
    }

    /**
     * Composable box that frames content. It is full width and at least dimensions.m() high,
     * filled with background in a shape rounded by cornerRadius, then padded inside that fill by
     * contentPadding. content is placed with alignment. content is never compared here, so its
     * slot 5 comes only from changed and must read 2 for the 0x12493 mask to allow a skip.
     */
    public static final void TextFieldContainer(PaddingValues contentPadding, gv7 dimensions, float cornerRadius, Alignment alignment,
            long background, ComposableLambdaImpl content, Composer composer, int changed) {
        composer.startRestartGroup(-1053110608);
        int dirty = changed | (composer.changed(contentPadding) ? 4 : 2) | (composer.changed(dimensions) ? 32 : 16)
                | (composer.changed(cornerRadius) ? 256 : 128) | (composer.changed(alignment) ? 2048 : 1024)
                | (composer.changed(background) ? 16384 : 8192);
        if (((0x12493 & dirty) != 74898 || !composer.getSkipping())) {
            Modifier boxModifier = PaddingKt.padding(ComposeValueCalls.background(ComposeValueCalls.defaultMinHeight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), dimensions.m()), background, ComposeValueCalls.roundedCornerShape(cornerRadius)),
                    contentPadding);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int compositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, boxModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxPolicy)) { composer.updateRememberedValue(boxPolicy); composer.apply(boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), localMap)) { composer.updateRememberedValue(localMap); composer.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            Integer keyHash = compositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) { composer.updateRememberedValue(keyHash); composer.apply(keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash()); }
            ComposerUpdater.reconcile(composer, NodeSetters.applyKeyHash);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), materializedModifier)) { composer.updateRememberedValue(materializedModifier); composer.apply(materializedModifier, ComposeUiNode.Companion.getSetModifier()); }
            Integer contentChanged = 54;
            // 54 is 6 in slot 0 plus 6 in slot 1 (6 + 48).
            content.invoke(BoxScopeInstance.INSTANCE, composer, contentChanged);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new sub(contentPadding, dimensions, cornerRadius, alignment, background, content, changed));
        }
    }

    /**
     * Composable row with content in a weighted box. When body is not empty and iconRes is not
     * null, it adds a spacer 8 wide and a full-height icon button that calls onClick, with an lkg
     * icon built from iconRes and iconDescription. body is only checked for length. content is not
     * compared, so its slot (bits 13-15) must read 2 in changed for the 0x2493 mask to allow a
     * skip.
     */
    public static final void DrawLabeledSection(Integer iconRes, Function0 onClick, String iconDescription, String body,
            ComposableLambdaImpl content, Composer composer, int changed) {
        composer.startRestartGroup(-285300724);
        int dirty = changed | (composer.changed(iconRes) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16)
                | (composer.changed(iconDescription) ? 256 : 128) | (composer.changed(body) ? 2048 : 1024);
        if (((dirty & 0x2493) != 9362 || !composer.getSkipping())) {
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, fillWidth);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowPolicy)) { composer.updateRememberedValue(rowPolicy); composer.apply(rowPolicy, setMeasurePolicy); }
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowLocals)) { composer.updateRememberedValue(rowLocals); composer.apply(rowLocals, setLocalMap); }
            Integer rowKey = rowKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) { composer.updateRememberedValue(rowKey); composer.apply(rowKey, setKeyHash); }
            Function1 applyKeyHash = NodeSetters.applyKeyHash;
            ComposerUpdater.reconcile(composer, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            androidx.compose.foundation.layout.LayoutWeightElement boxModifier = (androidx.compose.foundation.layout.LayoutWeightElement) ComposerUpdater.setThenWeight(composer, rowMaterialized, setModifier, 1.0F, true);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxPolicy)) { composer.updateRememberedValue(boxPolicy); composer.apply(boxPolicy, setMeasurePolicy); }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxLocals)) { composer.updateRememberedValue(boxLocals); composer.apply(boxLocals, setLocalMap); }
            ComposerUpdater.setKeyHash(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxMaterialized)) { composer.updateRememberedValue(boxMaterialized); composer.apply(boxMaterialized, setModifier); }
            content.invoke(composer, Integer.valueOf(6));
            composer.endNode();
            if (body.length() > 0 && iconRes != null) {
                composer.startReplaceGroup(258881951);
                SpacerKt.Spacer(ComposeValueCalls.width(Modifier.Companion, 8.0F), composer, 0);
                // onClick's slot moves from bits 4-6 to bits 1-3 for esd.c, and 0x186c30 fills
                // fixed slots for the remaining arguments.
                esd.c(onClick, SizeKt.fillMaxHeight(Modifier.Companion, 1.0F), false, s8g.q, en7.a, null,
                        (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(203237306, true, new lkg(iconRes, iconDescription, (byte) 1), composer, 54), composer,
                        dirty >> 3 & 0xe | 0x186c30, 36);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(259361490);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new fr1(iconRes, onClick, iconDescription, body, content, changed, (byte) 13));
        }
    }

    /**
     * Like DrawLabeledSection, but with a spacer 12 wide, an optional DrawSpacer divider of
     * dividerHeight before the button, and buttonShape for the button. Slot 0 is filled by
     * comparing null, so iconRes sits in slot 1. content's slot 8 (bits 25-27) is not compared and
     * must read 2 in changed for the 0x2492493 mask to allow a skip.
     */
    public static final void DrawLabeledRow(Integer iconRes, String iconDescription, Function0 onClick, Shape buttonShape,
            String body, boolean showDivider, float dividerHeight, ComposableLambdaImpl content, Composer composer, int changed) {
        composer.startRestartGroup(1814561411);
        int dirty = changed | (composer.changed(null) ? 4 : 2) | (composer.changed(iconRes) ? 32 : 16)
                | (composer.changed(iconDescription) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024)
                | (composer.changed(buttonShape) ? 16384 : 8192) | (composer.changed(body) ? 131072 : 65536)
                | (composer.changed(showDivider) ? 1048576 : 524288) | (composer.changed(dividerHeight) ? 8388608 : 4194304);
        if (((0x2492493 & dirty) != 38347922 || !composer.getSkipping())) {
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, fillWidth);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowPolicy)) { composer.updateRememberedValue(rowPolicy); composer.apply(rowPolicy, setMeasurePolicy); }
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowLocals)) { composer.updateRememberedValue(rowLocals); composer.apply(rowLocals, setLocalMap); }
            Integer rowKey = rowKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) { composer.updateRememberedValue(rowKey); composer.apply(rowKey, setKeyHash); }
            Function1 applyKeyHash = NodeSetters.applyKeyHash;
            ComposerUpdater.reconcile(composer, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowMaterialized)) { composer.updateRememberedValue(rowMaterialized); composer.apply(rowMaterialized, setModifier); }
            composer.startReplaceGroup(-680194501);
            composer.endReplaceGroup();
            androidx.compose.foundation.layout.LayoutWeightElement weightModifier = new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, weightModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxPolicy)) { composer.updateRememberedValue(boxPolicy); composer.apply(boxPolicy, setMeasurePolicy); }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxLocals)) { composer.updateRememberedValue(boxLocals); composer.apply(boxLocals, setLocalMap); }
            ComposerUpdater.setKeyHash(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxMaterialized)) { composer.updateRememberedValue(boxMaterialized); composer.apply(boxMaterialized, setModifier); }
            content.invoke(composer, Integer.valueOf(6));
            composer.endNode();
            if (body.length() > 0 && iconRes != null) {
                composer.startReplaceGroup(-680054629);
                SpacerKt.Spacer(ComposeValueCalls.width(Modifier.Companion, 12.0F), composer, 0);
                if (showDivider) {
                    composer.startReplaceGroup(-679975579);
                    // DrawSpacer receives only dividerHeight's slot, moved from bits 22-24 down by
                    // 21, with bit 0 clear. It therefore takes its default width and theme color,
                    // which gives a bar 1 wide.
                    DrawSpacer(dividerHeight, 0.0F, 0L, composer, dirty >> 21 & 0xe);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-679923685);
                    composer.endReplaceGroup();
                }
                esd.c(onClick, SizeKt.fillMaxHeight(Modifier.Companion, 1.0F), false, s8g.q, buttonShape, null,
                        (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1517118632, true, new lkg(iconRes, iconDescription, (byte) 0), composer, 54), composer,
                        dirty >> 9 & 0xe | 0x180c30 | dirty & 0xe000, 36);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-679470341);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new mkg(iconRes, iconDescription, onClick, buttonShape, body, showDivider, dividerHeight, content,
                    changed));
        }
    }

    /**
     * Wraps BasicTextField for a String value. The decoration comes from okg and is built from the
     * padding, dimensions, cornerRadius, alignment, background, value, placeholder, trailing-icon
     * details and placeholderStyle. Bits of defaults mark the parameters to fill in: 0x1 modifier,
     * 0x20 keyboardOptions, 0x40 keyboardActions, 0x100 dimensions, 0x800 trailingIcon, 0x1000
     * onTrailingClick, 0x2000 trailingDescription, 0x4000 singleLine, 0x20000 enabled, 0x40000
     * contentPadding and 0x80000 alignment.
     */
    public static final void DrawLabeledTextField(Modifier modifier, String value, String placeholder, TextStyle textStyle,
            TextStyle placeholderStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, Function1 onValueChange, gv7 dimensions,
            float cornerRadius, long background, Integer trailingIcon, Function0 onTrailingClick, String trailingDescription,
            boolean singleLine, int maxLines, int minLines, boolean enabled, PaddingValues contentPadding, Alignment alignment,
            Composer composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(1657609534);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            // A defaulted modifier gets slot value 6, so it is never compared, and the defaults
            // branch replaces it with Modifier.Companion.
            dirty = changed | 6;
            resolvedModifier = modifier;
        } else if ((changed & 6) == 0) {
            resolvedModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            resolvedModifier = modifier;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(placeholder) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(textStyle) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(placeholderStyle) ? 16384 : 8192;
        }
        int keyboardOptionsDefault = defaults & 0x20;
        KeyboardOptions resolvedKeyboardOptions;
        if (keyboardOptionsDefault != 0) {
            dirty |= 0x30000;
            resolvedKeyboardOptions = keyboardOptions;
        } else {
            resolvedKeyboardOptions = keyboardOptions;
            if ((changed & 0x30000) == 0) {
                dirty |= composer.changed(keyboardOptions) ? 131072 : 65536;
            }
        }
        int keyboardActionsDefault = defaults & 0x40;
        KeyboardActions resolvedKeyboardActions;
        if (keyboardActionsDefault != 0) {
            dirty |= 0x180000;
            resolvedKeyboardActions = keyboardActions;
        } else {
            resolvedKeyboardActions = keyboardActions;
            if ((changed & 0x180000) == 0) {
                dirty |= composer.changed(keyboardActions) ? 1048576 : 524288;
            }
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 8388608 : 4194304;
        }
        int dimensionsDefault = defaults & 0x100;
        if (dimensionsDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= ((changed & 0x8000000) == 0 ? composer.changed(dimensions) : composer.changedInstance(dimensions)) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            // cornerRadius's slot (bits 28-30) gets 2 without any comparison unless the caller
            // filled it.
            dirty |= 0x10000000;
        }
        // changed1 holds background in slot 0, the trailing icon, click and description in slots
        // 1-3, singleLine in 4, maxLines, minLines and enabled in 5-7, contentPadding in 8 and
        // alignment in 9. Background's slot is given 2 with no comparison.
        int dirtyHighBase = changed1 | 2;
        int trailingIconDefault = defaults & 0x800;
        int dirtyHigh;
        if (trailingIconDefault != 0) {
            dirtyHigh = changed1 | 0x32;
        } else {
            dirtyHigh = dirtyHighBase | (composer.changed(trailingIcon) ? 32 : 16);
        }
        int trailingClickDefault = defaults & 0x1000;
        if (trailingClickDefault != 0) {
            dirtyHigh |= 0x180;
        } else {
            dirtyHigh |= composer.changedInstance(onTrailingClick) ? 256 : 128;
        }
        int trailingDescriptionDefault = defaults & 0x2000;
        if (trailingDescriptionDefault != 0) {
            dirtyHigh |= 0xc00;
        } else {
            dirtyHigh |= !composer.changed(trailingDescription) ? 1024 : 2048;
        }
        int singleLineDefault = defaults & 0x4000;
        if (singleLineDefault != 0) {
            dirtyHigh |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirtyHigh |= composer.changed(singleLine) ? 16384 : 8192;
        }
        // 0x190000 puts 2 in the maxLines slot (0x10000) and 6 in the minLines slot (0x180000),
        // neither compared. A defaulted enabled also gets 6 in its slot (0xc00000), so 0xd90000
        // combines all three.
        int dirtyWithLines = dirtyHigh | 0x190000;
        int enabledDefault = defaults & 0x20000;
        int dirtyFinal;
        if (enabledDefault != 0) {
            dirtyFinal = dirtyHigh | 0xd90000;
        } else {
            dirtyFinal = dirtyWithLines | (composer.changed(enabled) ? 8388608 : 4194304);
        }
        int contentPaddingDefault = defaults & 0x40000;
        if (contentPaddingDefault != 0) {
            dirtyFinal |= 0x6000000;
        } else {
            dirtyFinal |= composer.changed(contentPadding) ? 67108864 : 33554432;
        }
        int alignmentDefault = defaults & 0x80000;
        if (alignmentDefault != 0) {
            dirtyFinal |= 0x30000000;
        } else if ((changed1 & 0x30000000) == 0) {
            dirtyFinal |= composer.changed(alignment) ? 536870912 : 268435456;
        }
        gv7 finalDimensions;
        PaddingValues finalContentPadding;
        long finalBackground;
        Integer finalTrailingIcon;
        Function0 finalTrailingClick;
        String finalTrailingDescription;
        Alignment finalAlignment;
        if (((dirty & 0x12492493) != 306783378 || (dirtyFinal & 0x12492493) != 306783378 || !composer.getSkipping())) {
            composer.startDefaults();
            Object emptyValue = Composer.Companion.getEmpty();
            String resolvedDescription;
            Alignment resolvedAlignment;
            int maskedHigh;
            gv7 resolvedDimensions;
            int maskedLow;
            // On a restart with valid defaults, the passed values stand. The masks clear
            // cornerRadius's slot in dirty and the background and maxLines slots (0x7000e) in the
            // high word.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                maskedLow = dirty & 0x8fffffff;
                finalTrailingIcon = trailingIcon;
                resolvedDescription = trailingDescription;
                finalContentPadding = contentPadding;
                resolvedAlignment = alignment;
                maskedHigh = dirtyFinal & ~0x7000e;
                resolvedDimensions = dimensions;
                finalTrailingClick = onTrailingClick;
            } else {
                // On a fresh defaults pass, besides the marked parameters, background always
                // becomes the theme surface, cornerRadius 4 and minLines 1. maxLines becomes 1 for
                // a single-line field and Integer.MAX_VALUE otherwise, whatever values were
                // passed.
                if (modifierDefault != 0) {
                    resolvedModifier = Modifier.Companion;
                }
                if (keyboardOptionsDefault != 0) {
                    resolvedKeyboardOptions = KeyboardOptions.Companion.getDefault();
                }
                if (keyboardActionsDefault != 0) {
                    resolvedKeyboardActions = KeyboardActions.Companion.getDefault();
                }
                if (dimensionsDefault != 0) {
                    resolvedDimensions = rj3.y;
                } else {
                    resolvedDimensions = dimensions;
                }
                maskedLow = dirty & 0x8fffffff;
                background = ((ThemeColors) composer.consume(ScaffoldHelper.colors)).surface;
                finalContentPadding = null;
                if (trailingIconDefault != 0) {
                    finalTrailingIcon = null;
                } else {
                    finalTrailingIcon = trailingIcon;
                }
                if (trailingClickDefault != 0) {
                    // The default trailing click is a LocalDefaults object, remembered once for
                    // this call site.
                    Object clickValue = composer.rememberedValue();
                    if (clickValue == emptyValue) {
                        clickValue = new LocalDefaults((byte) 5);
                        composer.updateRememberedValue(clickValue);
                    }
                    finalTrailingClick = (Function0) clickValue;
                } else {
                    finalTrailingClick = onTrailingClick;
                }
                resolvedDescription = trailingDescriptionDefault != 0 ? null : trailingDescription;
                if (singleLineDefault != 0) {
                    singleLine = true;
                }
                maxLines = singleLine ? 1 : Integer.MAX_VALUE;
                maskedHigh = dirtyFinal & ~0x7000e;
                enabled = enabledDefault != 0 ? true : enabled;
                if (contentPaddingDefault == 0) {
                    finalContentPadding = contentPadding;
                }
                cornerRadius = 4.0F;
                resolvedAlignment = alignmentDefault != 0 ? Alignment.Companion.getCenterStart() : alignment;
                minLines = 1;
            }
            composer.endDefaults();
            PaddingValues effectivePadding;
            // With no padding given, padding is built once from dimensions.j() and reused. With a
            // trailing icon only the first paddingValues argument gets that value.
            if (finalContentPadding == null) {
                composer.startReplaceGroup(-1687436440);
                Object paddingValue = composer.rememberedValue();
                if (paddingValue == emptyValue) {
                    if (finalTrailingIcon == null) {
                        paddingValue = ComposeValueCalls.paddingValuesSymmetric(resolvedDimensions.j(), 0.0F);
                    } else {
                        paddingValue = ComposeValueCalls.paddingValues(resolvedDimensions.j(), 0.0F, 0.0F, 0.0F);
                    }
                    composer.updateRememberedValue(paddingValue);
                }
                effectivePadding = (PaddingValues) paddingValue;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-470076329);
                composer.endReplaceGroup();
                effectivePadding = finalContentPadding;
            }
            SolidColor cursorBrush = ComposeValueCalls.solidColor(((ThemeColors) composer.consume(ScaffoldHelper.colors)).primary);
            finalDimensions = resolvedDimensions;
            finalAlignment = resolvedAlignment;
            finalBackground = background;
            finalTrailingDescription = resolvedDescription;
            ComposableLambdaImpl decoration = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(730196539, true, new okg(effectivePadding, finalDimensions, cornerRadius, finalAlignment, finalBackground, value,
                    placeholder, finalTrailingIcon, finalTrailingClick, finalTrailingDescription, placeholderStyle), composer, 54);
            // Slot mapping into BasicTextField: value moves from slot 1 to 0, onValueChange from 7
            // to 1, modifier from 0 to 2, enabled from changed1 slot 7 to 3, textStyle from 3 to
            // 5, keyboardOptions from 5 to 6, keyboardActions from 6 to 7, and singleLine from
            // changed1 slot 4 to 8. For example, value's bits 4-6 shifted right by 3 land in bits
            // 1-3.
            int lowShift6 = maskedLow << 6;
            int lowShift3 = maskedLow << 3;
            BasicTextFieldKt.BasicTextField(value, onValueChange, resolvedModifier, enabled, false, textStyle, resolvedKeyboardOptions,
                    resolvedKeyboardActions, singleLine, maxLines, minLines, null, null, null, cursorBrush, (kotlin.jvm.functions.Function3) decoration,
                    composer,
                    maskedLow >> 3 & 0xe | maskedLow >> 18 & 0x70 | lowShift6 & 0x380 | maskedHigh >> 12 & 0x1c00
                    | lowShift6 & 0x70000 | 0x380000 & lowShift3 | lowShift3 & 0x1c00000 | 0xe000000 & maskedHigh << 12,
                    196614, 14352);
        } else {
            composer.skipToGroupEnd();
            finalDimensions = dimensions;
            finalTrailingIcon = trailingIcon;
            finalTrailingClick = onTrailingClick;
            finalTrailingDescription = trailingDescription;
            finalContentPadding = contentPadding;
            finalAlignment = alignment;
            finalBackground = background;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object receives the resolved values, not the raw arguments, together
            // with the original changed, changed1 and defaults. A restart with valid defaults then
            // keeps them as they are.
            scope.updateScope(new LabeledTextFieldLambda(resolvedModifier, value, placeholder, textStyle, placeholderStyle, resolvedKeyboardOptions,
                    resolvedKeyboardActions, onValueChange, finalDimensions, cornerRadius, finalBackground,
                    finalTrailingIcon, finalTrailingClick, finalTrailingDescription, singleLine, maxLines, minLines,
                    enabled, finalContentPadding, finalAlignment, changed, changed1, defaults));
        }
    }

    /**
     * TextFieldValue counterpart of DrawLabeledTextField, with an AnimatedContentLambda decoration
     * and no trailing icon. It passes false for both enabled and readOnly to BasicTextField.
     * Defaults bits: 0x4 placeholder, 0x10 placeholderStyle, 0x800 singleLine, 0x1000 maxLines,
     * 0x2000 minLines and 0x4000 contentPadding. modifier and alignment have no bit.
     */
    public static final void DrawLabeledTextFieldValue(Modifier modifier, TextFieldValue value, String placeholder, TextStyle textStyle,
            TextStyle placeholderStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, Function1 onValueChange, gv7 dimensions,
            float cornerRadius, long background, boolean singleLine, int maxLines, int minLines, PaddingValues contentPadding,
            Alignment alignment, Composer composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(838261547);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(value) ? 32 : 16;
        }
        int placeholderDefault = defaults & 4;
        String resolvedPlaceholder;
        if (placeholderDefault != 0) {
            dirty |= 0x180;
            resolvedPlaceholder = placeholder;
        } else if ((changed & 0x180) == 0) {
            resolvedPlaceholder = placeholder;
            dirty |= composer.changed(placeholder) ? 256 : 128;
        } else {
            resolvedPlaceholder = placeholder;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(textStyle) ? 2048 : 1024;
        }
        int placeholderStyleDefault = defaults & 0x10;
        TextStyle resolvedPlaceholderStyle;
        if (placeholderStyleDefault != 0) {
            dirty |= 0x6000;
            resolvedPlaceholderStyle = placeholderStyle;
        } else if ((changed & 0x6000) == 0) {
            resolvedPlaceholderStyle = placeholderStyle;
            dirty |= composer.changed(placeholderStyle) ? 16384 : 8192;
        } else {
            resolvedPlaceholderStyle = placeholderStyle;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(keyboardOptions) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(keyboardActions) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= ((changed & 0x8000000) == 0 ? composer.changed(dimensions) : composer.changedInstance(dimensions)) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= 0x10000000;
        }
        int dirtyHigh = changed1 | 2;
        int singleLineDefault = defaults & 0x800;
        if (singleLineDefault != 0) {
            dirtyHigh = changed1 | 0x32;
        } else if ((changed1 & 0x30) == 0) {
            dirtyHigh |= composer.changed(singleLine) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            int maxLinesBits;
            if ((defaults & 0x1000) == 0 && composer.changed(maxLines)) {
                maxLinesBits = 256;
            } else {
                maxLinesBits = 128;
            }
            dirtyHigh |= maxLinesBits;
        }
        int minLinesDefault = defaults & 0x2000;
        if (minLinesDefault != 0) {
            dirtyHigh |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirtyHigh |= !composer.changed(minLines) ? 1024 : 2048;
        }
        int contentPaddingDefault = defaults & 0x4000;
        int dirtyFinal = (contentPaddingDefault != 0 ? dirtyHigh | 0x6000
                : dirtyHigh | (composer.changed(contentPadding) ? 16384 : 8192)) | 0x30000;
        int resolvedMinLines = 1;
        PaddingValues resolvedContentPadding;
        float finalCornerRadius;
        Alignment resolvedAlignment;
        if (((dirty & 0x12492493) != 306783378 || (0x12493 & dirtyFinal) != 74898 || !composer.getSkipping())) {
            composer.startDefaults();
            int maskedLow;
            int maskedHigh;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedMinLines = minLines;
                resolvedContentPadding = contentPadding;
                maskedLow = dirty & 0x8fffffff;
                maskedHigh = (defaults & 0x1000) != 0 ? dirtyFinal & ~0x38e : dirtyFinal & ~0xe;
                resolvedAlignment = alignment;
            } else {
                // On a fresh defaults pass, background becomes the theme surface, cornerRadius 4
                // and alignment center-start in every case. minLines stays 1 unless its defaults
                // bit is clear.
                if (placeholderDefault != 0) {
                    resolvedPlaceholder = null;
                }
                if (placeholderStyleDefault != 0) {
                    resolvedPlaceholderStyle = null;
                }
                maskedLow = dirty & 0x8fffffff;
                background = ((ThemeColors) composer.consume(ScaffoldHelper.colors)).surface;
                maskedHigh = dirtyFinal & ~0xe;
                if (singleLineDefault != 0) {
                    singleLine = true;
                }
                if ((defaults & 0x1000) != 0) {
                    maxLines = singleLine ? 1 : Integer.MAX_VALUE;
                    maskedHigh = dirtyFinal & ~0x38e;
                }
                if (minLinesDefault == 0) {
                    resolvedMinLines = minLines;
                }
                resolvedContentPadding = contentPaddingDefault != 0 ? null : contentPadding;
                Alignment topStart = Alignment.Companion.getCenterStart();
                cornerRadius = 4.0F;
                resolvedAlignment = topStart;
            }
            composer.endDefaults();
            PaddingValues effectivePadding;
            // With no padding given, the remembered value is built from dimensions.j() once and is
            // not rebuilt if dimensions changes later.
            if (resolvedContentPadding == null) {
                composer.startReplaceGroup(1710659666);
                Object paddingValue = composer.rememberedValue();
                if (paddingValue == Composer.Companion.getEmpty()) {
                    paddingValue = ComposeValueCalls.paddingValuesSymmetric(dimensions.j(), 0.0F);
                    composer.updateRememberedValue(paddingValue);
                }
                effectivePadding = (PaddingValues) paddingValue;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1884480607);
                composer.endReplaceGroup();
                effectivePadding = resolvedContentPadding;
            }
            SolidColor cursorBrush = ComposeValueCalls.solidColor(((ThemeColors) composer.consume(ScaffoldHelper.colors)).primary);
            finalCornerRadius = cornerRadius;
            ComposableLambdaImpl decoration = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1468221966, true, new AnimatedContentLambda(effectivePadding, dimensions, finalCornerRadius, resolvedAlignment,
                    background, value, resolvedPlaceholder, resolvedPlaceholderStyle), composer, 54);
            // singleLine's slot moves from bits 4-6 to 25-27 and maxLines' from 7-9 to 28-30, both
            // through << 21. minLines moves from bits 10-12 into BasicTextField's second changed
            // int by >> 9.
            int lowShift6 = maskedLow << 6;
            int lowShift3 = maskedLow << 3;
            int highShift21 = maskedHigh << 21;
            BasicTextFieldKt.BasicTextField(value, onValueChange, modifier, false, false, textStyle, keyboardOptions, keyboardActions, singleLine,
                    maxLines, resolvedMinLines, null, null, null, cursorBrush, (kotlin.jvm.functions.Function3) decoration, composer,
                    maskedLow >> 3 & 0xe | maskedLow >> 18 & 0x70 | lowShift6 & 0x380 | lowShift6 & 0x70000
                    | 0x380000 & lowShift3 | lowShift3 & 0x1c00000 | 0xe000000 & highShift21
                    | highShift21 & 0x70000000, maskedHigh >> 9 & 0xe | 0x30000, 14360);
        } else {
            composer.skipToGroupEnd();
            finalCornerRadius = cornerRadius;
            resolvedMinLines = minLines;
            resolvedContentPadding = contentPadding;
            resolvedAlignment = alignment;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new kkg(modifier, value, resolvedPlaceholder, textStyle, resolvedPlaceholderStyle, keyboardOptions,
                    keyboardActions, onValueChange, dimensions, finalCornerRadius, background, singleLine, maxLines,
                    resolvedMinLines, resolvedContentPadding, resolvedAlignment, changed, changed1, defaults));
        }
    }

    /**
     * Keeps a String-valued field in a remembered TextFieldValue state and draws it with
     * DrawTextFieldValueWithIcon, using dimensions rj3.y, a null shape, cornerRadius 4 and
     * showDivider true. Every parameter is compared with composer.changed or changedInstance
     * whatever changed holds. The constants handed on are compared too, each filling the slot of
     * its callee parameter.
     */
    public static final void DrawStatefulTextField(Modifier modifier, String value, String placeholder, TextStyle textStyle,
            TextStyle placeholderStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, Function1 onValueChange, long background,
            Integer trailingIcon, Function0 onTrailingClick, String trailingDescription, boolean singleLine, int maxLines,
            int minLines, boolean enabled, Alignment alignment, Composer composer, int changed) {
        rj3 defaultDimensions = rj3.y;
        composer.startRestartGroup(-498117064);
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(value) ? 32 : 16)
                | (composer.changed(placeholder) ? 256 : 128) | (composer.changed(textStyle) ? 2048 : 1024);
        dirty |= composer.changed(placeholderStyle) ? 16384 : 8192;
        dirty |= composer.changed(keyboardActions) ? 1048576 : 524288;
        dirty |= (composer.changedInstance(onValueChange) ? 8388608 : 4194304) | (composer.changed(defaultDimensions) ? 67108864 : 33554432)
                | (composer.changed(4.0F) ? 536870912 : 268435456);
        int dirtyTrailing = (composer.changed(background) ? 4 : 2) | (composer.changed(true) ? 32 : 16)
                | (composer.changed(null) ? 256 : 128) | (composer.changed(0.0F) ? 2048 : 1024)
                | (composer.changed(trailingIcon) ? 16384 : 8192);
        int dirtyExtra = (composer.changed(0.0F) ? 131072 : 65536) | dirtyTrailing
                | (!composer.changedInstance(onTrailingClick) ? 524288 : 1048576) | (composer.changed(trailingDescription) ? 8388608 : 4194304)
                | 0x16000000;
        Alignment resolvedAlignment;
        if (((dirty & 0x12492493) != 306783378 || (dirtyExtra & 0x12492493) != 306783378 || !composer.getSkipping())) {
            composer.startDefaults();
            int masked;
            // Unless this is a restart with valid defaults, singleLine, maxLines, minLines and
            // enabled become true, 1, 1 and true, and alignment becomes center-start, whatever the
            // caller passed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                masked = dirtyExtra & 0x8fffffff;
                resolvedAlignment = alignment;
            } else {
                masked = dirtyExtra & 0x8fffffff;
                resolvedAlignment = Alignment.Companion.getCenterStart();
                singleLine = true;
                maxLines = 1;
                minLines = 1;
                enabled = true;
            }
            composer.endDefaults();
            // The TextFieldValue state is created once from the first value. Later calls merge the current
            // value into it through ComposeValueCalls.textFieldValueWithText.
            Object stateValue = composer.rememberedValue();
            Object emptyValue = Composer.Companion.getEmpty();
            if (stateValue == emptyValue) {
                stateValue = SnapshotStateKt.mutableStateOf(ComposeValueCalls.textFieldValue(value), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(stateValue);
            }
            MutableState textFieldState = (MutableState) stateValue;
            TextFieldValue textValue = ComposeValueCalls.textFieldValueWithText((TextFieldValue) textFieldState.getValue(), value);
            int valueChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object lastValue = composer.rememberedValue();
            // lastValueState is replaced by a new state holding value whenever value's slot reads
            // 32, that is, when the caller passed a different string.
            if (valueChanged != 0 || lastValue == emptyValue) {
                lastValue = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(lastValue);
            }
            MutableState lastValueState = (MutableState) lastValue;
            boolean textValueChanged = composer.changed(textValue);
            Object syncEffect = composer.rememberedValue();
            // The ww0 side effect is rebuilt for each distinct textValue. SideEffect runs it after
            // every successful composition, with textValue and textFieldState.
            if (textValueChanged || syncEffect == emptyValue) {
                syncEffect = new ww0(textValue, textFieldState, (byte) 1);
                composer.updateRememberedValue(syncEffect);
            }
            EffectsKt.SideEffect((Function0) syncEffect, composer, 0);
            // The xw0 handler that becomes the field's onValueChange is rebuilt when
            // lastValueState changes or when onValueChange's slot (bits 22-24) reads 8388608.
            boolean callbackChanged = composer.changed(lastValueState) | (dirty & 0x1c00000) == 8388608;
            Object changeHandler = composer.rememberedValue();
            if (callbackChanged || changeHandler == emptyValue) {
                changeHandler = new xw0(onValueChange, textFieldState, lastValueState, (byte) 1);
                composer.updateRememberedValue(changeHandler);
            }
            Function1 onTextValueChange = (Function1) changeHandler;
            // dirty & 0xe3fff8e passes every slot except value's and onValueChange's; those
            // arguments are replaced by textValue and onTextValueChange, which the callee compares
            // itself. The second int moves each slot of dirtyExtra up one, brings 4.0F's slot from
            // bits 28-30 to 1-3, and fixes singleLine at 6. 28080 (0x6DB0) marks minLines,
            // enabled, the null argument and alignment as 6. 512 sets the defaults bit at
            // buttonShape's position.
            int shifted = masked << 3;
            DrawTextFieldValueWithIcon(modifier, textValue, placeholder, textStyle, placeholderStyle, keyboardOptions,
                    keyboardActions, onTextValueChange, defaultDimensions, null, 4.0F, background, true, trailingIcon,
                    onTrailingClick, trailingDescription, singleLine, maxLines, minLines, enabled, resolvedAlignment,
                    composer, dirty & 0xe3fff8e,
                    dirty >> 27 & 0xe | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00 | 0xe000 & shifted
                    | masked & 0x70000 | 0x380000 & masked << 6 | shifted & 0x1c00000 | shifted & 0xe000000 | 0x30000000,
                    28080, 512);
        } else {
            composer.skipToGroupEnd();
            resolvedAlignment = alignment;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new qkg(modifier, value, placeholder, textStyle, placeholderStyle, keyboardOptions,
                    keyboardActions, onValueChange, background, trailingIcon, onTrailingClick, trailingDescription,
                    singleLine, maxLines, minLines, enabled, resolvedAlignment, changed));
        }
    }

    /**
     * Wraps BasicTextField for a TextFieldValue. The decoration comes from rkg and gets padding,
     * dimensions, cornerRadius, alignment, background, value, trailing-icon data, shape,
     * showDivider, placeholder and placeholderStyle. The field's modifier is the caller's with a
     * height of dimensions.m(). Parameters span changed, changed1 and changed2. Three slots
     * compare constants, null and two 0.0F values, that are not parameters.
     */
    public static final void DrawTextFieldValueWithIcon(Modifier modifier, TextFieldValue value, String placeholder, TextStyle textStyle,
            TextStyle placeholderStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, Function1 onValueChange, gv7 dimensions,
            Shape buttonShape, float cornerRadius, long background, boolean showDivider, Integer trailingIcon,
            Function0 onTrailingClick, String trailingDescription, boolean singleLine, int maxLines, int minLines,
            boolean enabled, Alignment alignment, Composer composer, int changed, int changed1, int changed2, int defaults) {
        composer.startRestartGroup(-587406045);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(placeholder) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(textStyle) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(placeholderStyle) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(keyboardOptions) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(keyboardActions) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= ((changed & 0x8000000) == 0 ? composer.changed(dimensions) : composer.changedInstance(dimensions)) ? 67108864 : 33554432;
        }
        // buttonShape's slot (bits 28-30) is set to 6 without comparing.
        int dirtyLow = dirty | 0x30000000;
        int dirtyMid;
        if ((changed1 & 6) == 0) {
            dirtyMid = changed1 | ((defaults & 0x400) == 0 && composer.changed(cornerRadius) ? 4 : 2);
        } else {
            dirtyMid = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirtyMid |= (defaults & 0x800) == 0 && composer.changed(background) ? 32 : 16;
        }
        int showDividerDefault = defaults & 0x1000;
        if (showDividerDefault != 0) {
            dirtyMid |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirtyMid |= composer.changed(showDivider) ? 256 : 128;
        }
        if ((defaults & 0x2000) != 0) {
            dirtyMid |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirtyMid |= composer.changed(null) ? 2048 : 1024;
        }
        if ((defaults & 0x4000) != 0) {
            dirtyMid |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirtyMid |= composer.changed(0.0F) ? 16384 : 8192;
        }
        if ((0x8000 & defaults) != 0) {
            dirtyMid |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirtyMid |= composer.changed(0.0F) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirtyMid |= composer.changed(trailingIcon) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirtyMid |= composer.changedInstance(onTrailingClick) ? 8388608 : 4194304;
        }
        int trailingDescriptionDefault = defaults & 0x40000;
        if (trailingDescriptionDefault != 0) {
            dirtyMid |= 0x6000000;
        } else if ((changed1 & 0x6000000) == 0) {
            dirtyMid |= composer.changed(trailingDescription) ? 67108864 : 33554432;
        }
        int singleLineDefault = defaults & 0x80000;
        if (singleLineDefault != 0) {
            dirtyMid |= 0x30000000;
        } else if ((changed1 & 0x30000000) == 0) {
            dirtyMid |= composer.changed(singleLine) ? 536870912 : 268435456;
        }
        int dirtyLines;
        if ((changed2 & 6) == 0) {
            dirtyLines = changed2 | ((defaults & 0x100000) == 0 && composer.changed(maxLines) ? 4 : 2);
        } else {
            dirtyLines = changed2;
        }
        int minLinesDefault = defaults & 0x200000;
        if (minLinesDefault != 0) {
            dirtyLines |= 0x30;
        } else if ((changed2 & 0x30) == 0) {
            dirtyLines |= composer.changed(minLines) ? 32 : 16;
        }
        int enabledDefault = defaults & 0x400000;
        if (enabledDefault != 0) {
            dirtyLines |= 0x180;
        } else if ((changed2 & 0x180) == 0) {
            dirtyLines |= composer.changed(enabled) ? 256 : 128;
        }
        if ((defaults & 0x800000) != 0) {
            dirtyLines |= 0xc00;
        } else if ((changed2 & 0xc00) == 0) {
            dirtyLines |= composer.changed(null) ? 2048 : 1024;
        }
        int alignmentDefault = defaults & 0x1000000;
        if (alignmentDefault != 0) {
            dirtyLines |= 0x6000;
        } else if ((changed2 & 0x6000) == 0) {
            dirtyLines |= composer.changed(alignment) ? 16384 : 8192;
        }
        Shape resolvedShape;
        Alignment resolvedAlignment;
        String resolvedDescription;
        // The masks test the lowest bit of each slot. The body is skipped only when every slot of
        // dirtyLow and dirtyMid, and the five of dirtyLines, reads 2 or 6, no force bit is set and
        // the composer allows skipping.
        if (((dirtyLow & 0x12492493) != 306783378 || (dirtyMid & 0x12492493) != 306783378
                || (dirtyLines & 0x2493) != 9362 || !composer.getSkipping())) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x400) != 0) {
                    dirtyMid &= ~0xe;
                }
                resolvedDescription = trailingDescription;
                resolvedAlignment = alignment;
                dirtyLines = (defaults & 0x100000) != 0 ? dirtyLines & ~0xe : dirtyLines;
                dirtyMid = (defaults & 0x800) != 0 ? dirtyMid & ~0x70 : dirtyMid;
                resolvedShape = buttonShape;
            } else {
                // On a fresh pass, buttonShape becomes fn7.a in every case, whatever was passed.
                // alignment becomes center-start only when defaults bit 0x1000000 is set.
                // cornerRadius and background are replaced only under bits 0x400 and 0x800.
                fn7 defaultShape = fn7.a;
                if ((defaults & 0x400) != 0) {
                    dirtyMid &= ~0xe;
                    cornerRadius = 4.0F;
                }
                if ((defaults & 0x800) != 0) {
                    background = ((ThemeColors) composer.consume(ScaffoldHelper.colors)).surface;
                    dirtyMid &= ~0x70;
                }
                if (showDividerDefault != 0) {
                    showDivider = true;
                }
                if (trailingDescriptionDefault != 0) {
                    resolvedDescription = null;
                } else {
                    resolvedDescription = trailingDescription;
                }
                if (singleLineDefault != 0) {
                    singleLine = true;
                }
                if ((defaults & 0x100000) != 0) {
                    maxLines = singleLine ? 1 : Integer.MAX_VALUE;
                    dirtyLines &= ~0xe;
                }
                minLines = minLinesDefault != 0 ? 1 : minLines;
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (alignmentDefault != 0) {
                    Alignment topStart = Alignment.Companion.getCenterStart();
                    resolvedShape = defaultShape;
                    resolvedAlignment = topStart;
                } else {
                    resolvedShape = defaultShape;
                    resolvedAlignment = alignment;
                }
            }
            composer.endDefaults();
            composer.startReplaceGroup(-1715502281);
            // Padding is rebuilt only when the trailing icon appears or disappears. Without an
            // icon the third paddingValues argument gets dimensions.j(); with one it gets 0.
            boolean iconPresenceChanged = composer.changed(trailingIcon != null);
            Object paddingValue = composer.rememberedValue();
            if (iconPresenceChanged || paddingValue == Composer.Companion.getEmpty()) {
                paddingValue = ComposeValueCalls.paddingValues(dimensions.j(), 0.0F, trailingIcon == null ? dimensions.j() : 0.0F, 0.0F);
                composer.updateRememberedValue(paddingValue);
            }
            PaddingValues contentPadding = (PaddingValues) paddingValue;
            composer.endReplaceGroup();
            // SizeKt.fillMaxSize(Modifier.Companion, 1.0F) is given dimensions.m() with the caller's modifier as the base, so the
            // caller's modifier is applied first.
            Modifier sizedModifier = ComposeValueCalls.height(modifier, dimensions.m());
            SolidColor cursorBrush = ComposeValueCalls.solidColor(((ThemeColors) composer.consume(ScaffoldHelper.colors)).primary);
            ComposableLambdaImpl decoration = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1128849466, true, new rkg(contentPadding, dimensions, cornerRadius, resolvedAlignment,
                    background, value, trailingIcon, resolvedDescription, onTrailingClick, resolvedShape, showDivider,
                    placeholder, placeholderStyle), composer, 54);
            // enabled moves from dirtyLines slot 2 to 3, singleLine from dirtyMid bits 28-30 to
            // 25-27, and maxLines from dirtyLines bits 1-3 to 28-30. minLines goes to slot 0 of
            // the second int. The modifier slot stays 0, so BasicTextField compares sizedModifier
            // itself.
            int lowShift3 = dirtyLow << 3;
            BasicTextFieldKt.BasicTextField(value, onValueChange, sizedModifier, enabled, false, textStyle, keyboardOptions, keyboardActions, singleLine,
                    maxLines, minLines, null, null, null, cursorBrush, (kotlin.jvm.functions.Function3) decoration, composer,
                    dirtyLow >> 3 & 0xe | dirtyLow >> 18 & 0x70 | dirtyLines << 3 & 0x1c00 | 0x70000 & dirtyLow << 6
                    | 0x380000 & lowShift3 | lowShift3 & 0x1c00000 | 0xe000000 & dirtyMid >> 3
                    | dirtyLines << 27 & 0x70000000, dirtyLines >> 3 & 0xe | 0x30000, 14352);
        } else {
            composer.skipToGroupEnd();
            resolvedShape = buttonShape;
            resolvedDescription = trailingDescription;
            resolvedAlignment = alignment;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextFieldFullLambda(modifier, value, placeholder, textStyle, placeholderStyle, keyboardOptions, keyboardActions,
                    onValueChange, dimensions, resolvedShape, cornerRadius, background, showDivider, trailingIcon,
                    onTrailingClick, resolvedDescription, singleLine, maxLines, minLines, enabled, resolvedAlignment,
                    changed, changed1, changed2, defaults));
        }
    }

    /**
     * Turns each Bundle into a Config through creator.fromBundle, in list order. The results go
     * into an array that starts at length 4 and, when full, grows to the length wmh.a returns for
     * the current length and the size needed. bxh.u then gets the size and the array. A null
     * Bundle or a null result throws NullPointerException from getClass, so every stored entry is
     * non-null. An empty list gives size 0.
     */
    public static svh fromBundleList(e8i creator, ArrayList bundles) {
        qph emptyList = bxh.b;
        // The capacity is the constant 4, so this check never throws here.
        checkNonNegative(4, "initialCapacity");
        Object[] contents = new Object[4];
        int index = 0;
        int size = 0;
        while (index < bundles.size()) {
            Bundle bundle = (Bundle) bundles.get(index);
            bundle.getClass();
            Config instance = creator.fromBundle(bundle);
            instance.getClass();
            int newSize = size + 1;
            if (contents.length < newSize) {
                contents = Arrays.copyOf(contents, wmh.a(contents.length, newSize));
            }
            contents[size] = instance;
            index++;
            size = newSize;
        }
        return bxh.u(size, contents);
    }

    /**
     * Passes every argument unchanged to createClient. Unless a subclass overrides createClient,
     * any call throws UnsupportedOperationException.
     */
    public Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        return createClient(context, looper, clientSettings, options, connectionCallbacks, connectionFailedListener);
    }

    public Api.Client createClient(Context context, Looper looper, ClientSettings clientSettings, Object options, GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        throw new UnsupportedOperationException("buildClient must be implemented");
    }

    /**
     * Returns the shared immutable empty list, so callers cannot add scopes to it. options is not
     * read.
     */
    public List getImpliedScopes(GoogleSignInOptions options) {
        return Collections.EMPTY_LIST;
    }
}
