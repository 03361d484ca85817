/*
 * Static helpers for Compose screens and Android views, plus small unrelated utilities and one
 * abstract decode step that subclasses complete. The composables SystemBarBackground, LabeledText,
 * ItemList and ActionButton each fold per-parameter change bits into a flags int, skip their body
 * when every tracked argument reports unchanged, and register a restart scope that carries their
 * arguments for recomposition. SystemBarBackground looks up the enclosing
 * SystemBarBackgroundLayout and passes it a remembered CallbackAction, while applySystemBarColors
 * paints such a layout and the hosting activity's window bars. The other members resolve text
 * selection offsets, copy characters, assign typed variables, compare and format primitive arrays,
 * and lazily build an ad SDK registry singleton. The only shared mutable state is the static
 * useTransitionAlpha flag, which both transition alpha accessors read and clear.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.CompositionLocal;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.IconButtonColors;
import kotlin.jvm.functions.Function0;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.os.Build;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.SSLSocketFactory;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.yandex.mt.compose.components.SystemBarBackgroundLayout;
import unnamed.vu2.MutableStateHolder;
import unnamed.vu2.IndexMapper;
import unnamed.vu2.SelectionState;
import unnamed.vu2.SelectionValue;
import unnamed.vu2.ShapeDefaults;
import unnamed.vu2.ShapeStyle;
import unnamed.vu2.ValueHolder;
// The ads SDK's listener registry getInstance builds (another meaning than unnamed.ListenerRegistry).
import unnamed.adsdk.ListenerRegistry;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Abstract only because of decodeBuffer; all other members are static except the transition alpha
 * accessors and decode.
 */
public abstract class ViewUtils2 {

    /**
     * Static, so one NoSuchMethodError in either accessor switches every instance to plain alpha
     * for the rest of the process; it is never set back to true.
     */
    public static boolean useTransitionAlpha = true;
    public static Field transitionAlphaMethod;
    public static boolean transitionAlphaChecked;

    /**
     * Composable that takes the top color j and the bottom color j2, plus the caller's change
     * flags i. It draws nothing in edit mode or when no SystemBarBackgroundLayout encloses the
     * current view.
     */
    public static final void SystemBarBackground(long j, long j2, Composer composer, int i) {
        composer.startRestartGroup(1138617617);
        // Change bits for j go in bits 0-2 (4 = changed, 2 = unchanged) and those for j2 in bits
        // 3-5 (32 or 16). For example, with i = 0 and neither color changed, i2 = 2 | 16 = 18.
        int i1 = i | (composer.changed(j) ? 4 : 2);
        int i2 = (composer.changed(j2) ? 32 : 16) | i1;
        boolean z = false;
        ScopeUpdateScope endRestartGroup;
        // 0x13 keeps bit 0 plus the two "unchanged" bits, so the body is skipped only when i2
        // masks to exactly 18 (both colors unchanged, bit 0 clear) and the composer allows
        // skipping.
        if (((i2 & 0x13) != 18 || !composer.getSkipping())) {
            View view = composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            // Each early return still ends the restart group and registers a restart scope with
            // the same arguments, so recomposition can reach this function again later.
            if (view.isInEditMode()) {
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope(new SystemBarBackgroundArgs(j, j2, i, (byte) 0));
                }
                return;
            }
            Object rememberedValue = composer.rememberedValue();
            Object byteHolder = ConfigDefaults.DEFAULT_CONFIG;
            // A remembered value equal to ConfigDefaults.DEFAULT_CONFIG is treated as "nothing
            // stored yet", so the parent-walking function is created once and reused on later
            // compositions.
            if (rememberedValue == byteHolder) {
                rememberedValue = new MutableStateHolder((byte) 4);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 parentProvider = (Function1) rememberedValue;
            // Walks up from the current view looking for the enclosing SystemBarBackgroundLayout.
            Iterator it = kotlin.sequences.SequencesKt.filterIsInstance(kotlin.sequences.SequencesKt.generateSequence(view, parentProvider), SystemBarBackgroundLayout.class).iterator();
            // Takes the first match only, which is the nearest SystemBarBackgroundLayout ancestor,
            // since the sequence starts at the view itself and moves outward.
            SystemBarBackgroundLayout systemBarBackgroundLayout = (SystemBarBackgroundLayout) (!it.hasNext() ? null : it.next());
            if (systemBarBackgroundLayout == null) {
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope(new SystemBarBackgroundArgs(j, j2, i, (byte) 1));
                }
                return;
            }
            Object solidColor = ComposeValueCalls.boxColor(j);
            Object solidColor2 = ComposeValueCalls.boxColor(j2);
            // The callback is rebuilt when the layout instance changes or when the bits of j (mask
            // 0xe, value 4) or j2 (mask 0x70, value 32) say that color changed. Otherwise the
            // remembered CallbackAction is reused.
            boolean z1 = composer.changedInstance(systemBarBackgroundLayout) | (i2 & 0xe) == 4 | ((i2 & 0x70) == 32 ? true : z);
            Object rememberedValue2 = composer.rememberedValue();
            if (z1 || rememberedValue2 == byteHolder) {
                CallbackAction callbackAction = new CallbackAction(systemBarBackgroundLayout, j, j2);
                composer.updateRememberedValue(callbackAction);
                rememberedValue2 = callbackAction;
            }
            Function1 function1 = (Function1) rememberedValue2;
            int defaultValue = SystemBarBackgroundLayout.defaultValue;
            // Shifting left by 3 moves j's bits into 0x70 and j2's bits into 0x380, which lines
            // them up with the solidColor and solidColor2 argument slots of layoutSystemBars. Bit
            // 8 is always added.
            int i3 = i2 << 3;
            ViewLayoutUtils.layoutSystemBars(systemBarBackgroundLayout, solidColor, solidColor2, null, function1, composer, i3 & 0x380 | (i3 & 0x70 | 8));
        } else {
            composer.skipToGroupEnd();
        }
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new SystemBarBackgroundArgs(j, j2, i, (byte) 2));
    }

    /**
     * Uses j as the status bar color and j2 as the navigation bar color. It paints the layout
     * itself, then styles the window of the activity found by unwrapping its context; if no
     * activity is found, only the layout is updated.
     */
    public static final void applySystemBarColors(SystemBarBackgroundLayout systemBarBackgroundLayout, long j, long j2) {
        Activity activity;
        int argb = ComposeValueCalls.toArgb(j);
        int argb2 = ComposeValueCalls.toArgb(j2);
        // The layout background and side scrim take the bottom color and the top scrim takes the
        // top color, all as ARGB ints converted from the packed long colors.
        systemBarBackgroundLayout.setBackgroundColor(argb2);
        systemBarBackgroundLayout.topScrimPaint.setColor(argb);
        systemBarBackgroundLayout.sideScrimPaint.setColor(argb2);
        int sdkInt = Build.VERSION.SDK_INT;
        boolean z = false;
        // drawSystemBars is true only when the device runs API 35 or later and the app also
        // targets 35 or later; either condition alone leaves it false.
        systemBarBackgroundLayout.drawSystemBars = sdkInt >= 35 && systemBarBackgroundLayout.getContext().getApplicationInfo().targetSdkVersion >= 35;
        systemBarBackgroundLayout.invalidate();
        Context context = systemBarBackgroundLayout.getContext();
        // Follows the getBaseContext chain until it reaches an Activity, or stops with null at the
        // first context that is neither an Activity nor a ContextWrapper.
        while (true) {
            if (context instanceof Activity) {
                activity = (Activity) context;
                break;
            } else if (!(context instanceof ContextWrapper)) {
                activity = null;
                break;
            } else {
                context = ((ContextWrapper) context).getBaseContext();
            }
        }
        if (activity != null) {
            int i = Build.VERSION.SDK_INT;
            // Below API 27 the navigation color is replaced by SolidColor.DEFAULT, so both the
            // navigation bar color and the light-navigation decision below use that value and not
            // the caller's j2.
            if (i < 27) {
                j2 = SolidColor.DEFAULT;
            }
            int argb3 = ComposeValueCalls.toArgb(j);
            int argb4 = ComposeValueCalls.toArgb(j2);
            TypedValue typedValue = ThemeUtils.sharedTypedValue;
            Window window = activity.getWindow();
            if (window != null) {
                // Each getWindow result is checked for null before bar colors are set, but window3
                // and the later setNavigationBarDividerColor call use getWindow without that
                // check.
                window.addFlags(Integer.MIN_VALUE);
                window.setStatusBarColor(argb3);
            }
            Window window2 = activity.getWindow();
            if (window2 != null) {
                window2.setNavigationBarColor(argb4);
            }
            Window window3 = activity.getWindow();
            androidx.core.view.SoftwareKeyboardControllerCompat imageSizer = new androidx.core.view.SoftwareKeyboardControllerCompat(activity.getWindow().getDecorView());
            int apiLevel = Build.VERSION.SDK_INT;
            androidx.core.view.WindowInsetsControllerCompat systemBarsController = new androidx.core.view.WindowInsetsControllerCompat(window3, window3.getDecorView());
            // Bars are marked light (dark icons) when the color's luminance is above 0.5. White,
            // with luminance 1.0, gives true; a color with luminance exactly 0.5 gives false.
            systemBarsController.setAppearanceLightStatusBars(ComposeValueCalls.luminance(j) > 0.5f);
            systemBarsController.setAppearanceLightNavigationBars(ComposeValueCalls.luminance(j2) > 0.5f ? true : z);
            // The divider color matches the navigation color and is set only on API 28 and later,
            // where the window method exists; the contrast call is applied only on API 29 and
            // later.
            if (i >= 28) {
                activity.getWindow().setNavigationBarDividerColor(argb4);
            }
            if (i >= 29) {
                WindowHelper.setNavigationBarContrast(activity.getWindow());
            }
        }
    }

    /**
     * Composable that shows title as single-line text inside a clipped, clickable 36 dp box with
     * the theme surface color. supplier is passed as the click callback.
     */
    public static final void LabeledText(int i, Function0 supplier, Composer composer, Modifier modifier, String title) {
        composer.startRestartGroup(202338549);
        int i1;
        // Bit groups: title in bits 0-2, supplier in 3-5, modifier in 6-8. A group is computed
        // only when the caller left it zero, and 0xc00 always marks a fourth slot as unchanged.
        if ((i & 6) == 0) {
            i1 = (composer.changed(title) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            i1 |= composer.changedInstance(supplier) ? 32 : 16;
        }
        int i2 = ((i & 0x180) == 0 ? i1 | (composer.changed(modifier) ? 256 : 128) : i1) | 0xc00;
        // 0x493 keeps bit 0 and the "unchanged" bit of each of the four slots. The body is skipped
        // when all four are set and bit 0 is clear (value 1170) while the composer is skipping.
        if (((i2 & 0x493) != 1170 || !composer.getSkipping())) {
            Modifier sized = SizeHelper.size(modifier, 36.0f);
            ShapeStyle shape = ShapeDefaults.DEFAULT;
            Modifier clipped = ClipKt.clip(sized, shape);
            CompositionLocal compositionLocal = ScaffoldHelper.colors;
            // The modifier chain runs in order: size, clip to ShapeDefaults.DEFAULT, surface
            // background with the same shape, then the clickable step with role 0 and supplier.
            // Only after that comes 16 dp horizontal padding.
            Modifier clickable = BorderModifierFactory.border(DrawingUtils.backgroundColor(clipped, ((ThemeColors) composer.consume(compositionLocal)).surface, shape), null, BoxHelper.createDefault(0L, null, composer, 3), false, null, ComposeValueCalls.role(0), supplier, 12);
            composer.startReplaceGroup(2029244717);
            composer.endReplaceGroup();
            Modifier padded = ConfigurationUtil.padding(clickable.then(Modifier.Companion), 16.0f, 0.0f, 2);
            MeasurePolicy measurePolicy = ImageLoader2.create(Typography.center, false);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = LayoutDefaults.fitMode;
            composer.startReusableNode();
            // A layout node is created while inserting and reused otherwise. The
            // ComposerUpdater.set calls then push the measure policy, the composition locals, the
            // compound key hash and the materialized modifier into that node.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(LayoutDefaults.topAlignment, composer, measurePolicy);
            ComposerUpdater.set(LayoutDefaults.endAlignment, composer, currentCompositionLocalMap);
            Integer valueOf = hashCode;
            ComposerUpdater.set(LayoutDefaults.bottomAlignment, composer, valueOf);
            ComposerUpdater.reconcile(composer, LayoutDefaults.shape);
            ComposerUpdater.set(LayoutDefaults.startAlignment, composer, materialize);
            // Passes title's change bits (i2 & 0xe) to the text call, so it can skip when only
            // supplier or modifier changed. Color is onSurface and style is text12.
            ComposeValueCalls.text(title, null, ((ThemeColors) composer.consume(compositionLocal)).onSurface, 0L, null, null, 0L, 0, 0L, 2, false, 1, 0, null, composer.consume(ScaffoldHelper.typography).text12, 110586, composer, i2 & 0xe, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new TextUpdateScope(title, supplier, modifier, i, (byte) 3));
    }

    /**
     * Composable that maps each string in items to a StyleConfig, remembers the list, and passes
     * it with i and action to UiHelpers.ShowItemList. Flags: items in bits 0-2, i in 3-5, action
     * in 6-8.
     */
    public static final void ItemList(int i, int i2, Function1 action, Composer composer, List items) {
        composer.startRestartGroup(2121943284);
        int i3 = i2 | (composer.changed(items) ? 4 : 2) | (composer.changed(i) ? 32 : 16) | (composer.changedInstance(action) ? 256 : 128);
        if (((i3 & 0x93) != 146 || !composer.getSkipping())) {
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            CompositionLocal compositionLocal = ScaffoldHelper.colors;
            long primaryColor = ((ThemeColors) composer.consume(compositionLocal)).primary;
            long secondaryColor = ((ThemeColors) composer.consume(compositionLocal)).secondary;
            long tertiaryColor = ((ThemeColors) composer.consume(compositionLocal)).secondary;
            long outlineColor = ((ThemeColors) composer.consume(compositionLocal)).outline;
            // The remembered list is rebuilt when items' bits show a change, or when the context
            // or any of the four theme colors read above changes.
            boolean z = (i3 & 14) == 4 | composer.changed(context) | composer.changed(primaryColor) | composer.changed(secondaryColor) | composer.changed(tertiaryColor) | composer.changed(outlineColor);
            Object rememberedValue = composer.rememberedValue();
            if (z || rememberedValue == ConfigDefaults.DEFAULT_CONFIG) {
                Iterable iterable = (Iterable) items;
                // collectionSizeOrDefault presizes the list to the collection size, or to 10 when
                // items is not a Collection. An empty items list yields an empty remembered list.
                ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (String str : (Iterable<String>) iterable) {
                    ItemTitle itemTitle = new ItemTitle(str);
                    ItemIcon itemIcon = ItemIcon.NONE;
                    float density = context.getResources().getDisplayMetrics().density;
                    // The radius is read in pixels, with a fallback of 8 dp rounded to pixels,
                    // then converted back to dp. For example, density 2.0 with no attribute gives
                    // 16 px, and 16 / 2.0 gives 8.
                    int radius = AndroidUtils.getDimensionFromAttr(context, 2130969668, ConfigurationUtil.roundToPx(8.0f * density));
                    // Each color attribute falls back to the theme color read above when it is not
                    // found in the context's theme.
                    long color1 = BarStyler.getColorAttr(context, 2130969667, primaryColor);
                    long color2 = BarStyler.getColorAttr(context, 2130969670, secondaryColor);
                    long color3 = BarStyler.getColorAttr(context, 2130969672, tertiaryColor);
                    long color4 = BarStyler.getColorAttr(context, 2130969671, outlineColor);
                    int radiusDp = ConfigurationUtil.roundToPx(radius / density);
                    ItemIcon displayMethod = BarStyler.resolveStyleAttr(context, 2130969669, itemIcon);
                    arrayList.add(new StyleConfig(itemTitle, null, false, color1, color2, color3, color4, radiusDp, 4, 12, 24, 12, 4, displayMethod));
                }
                composer.updateRememberedValue(arrayList);
                rememberedValue = arrayList;
            }
            // (i3 >> 3) & 0x7e shifts i's bits into 0-2 and action's into 3-5, dropping items'
            // bits and the low bit. This matches the parameter order ShowItemList expects.
            UiHelpers.ShowItemList(i, (i3 >> 3) & 0x7e, action, composer, (List) rememberedValue);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new ItemListUpdateScope(items, i, action, i2));
    }

    /**
     * Composable whose bits in i2 say which of z (4), buttonStyle (8) and animationFactory (0x10)
     * should take their defaults. The content is built by ActionButtonContent inside a
     * CompositionLocalProvider.
     */
    public static final void ActionButton(Function0 supplier2, Modifier modifier3, boolean z, IconButtonColors buttonStyle, AnimationFactory animationFactory, Function2 borderStroke2, Composer composer, int i, int i2) {
        composer.startRestartGroup(-69603405);
        int i3;
        if ((i & 6) == 0) {
            i3 = (composer.changedInstance(supplier2) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 0x30) == 0) {
            i3 |= composer.changed(modifier3) ? 32 : 16;
        }
        // For a defaulted parameter the "unchanged" flag is forced (0x180 for z, 1024 for
        // buttonStyle, 8192 for animationFactory), so a caller-supplied placeholder value never
        // counts as a change.
        int i4 = i2 & 4;
        if (i4 != 0) {
            i3 |= 0x180;
        } else if ((i & 0x180) == 0) {
            i3 |= composer.changed(z) ? 256 : 128;
        }
        IconButtonColors buttonStyle2;
        if ((i & 0xc00) == 0) {
            int styleFlag;
            if ((i2 & 8) == 0) {
                buttonStyle2 = buttonStyle;
                if (composer.changed(buttonStyle)) {
                    styleFlag = 2048;
                } else {
                    styleFlag = 1024;
                }
            } else {
                buttonStyle2 = buttonStyle;
                styleFlag = 1024;
            }
            i3 |= styleFlag;
        } else {
            buttonStyle2 = buttonStyle;
        }
        AnimationFactory animationFactory2;
        if ((i & 0x6000) == 0) {
            int animationFlag;
            if ((i2 & 0x10) == 0) {
                animationFactory2 = animationFactory;
                if (composer.changed(animationFactory)) {
                    animationFlag = 16384;
                } else {
                    animationFlag = 8192;
                }
            } else {
                animationFactory2 = animationFactory;
                animationFlag = 8192;
            }
            i3 |= animationFlag;
        } else {
            animationFactory2 = animationFactory;
        }
        if ((0x30000 & i) == 0) {
            i3 |= composer.changedInstance(borderStroke2) ? 131072 : 65536;
        }
        boolean z3 = true;
        // 0x12493 keeps bit 0 and the six "unchanged" bits. The value 74898 means all six report
        // unchanged, which permits skipping.
        if (((0x12493 & i3) != 74898 || !composer.getSkipping())) {
            composer.startDefaults();
            // When bit 0 of i is set and defaults are still valid, the defaults group is skipped
            // and the passed values stand. Otherwise z becomes true, buttonStyle becomes
            // ButtonStyles.defaultStyle and animationFactory becomes BoxHelper.border, each only
            // if its default bit is set.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                if (i4 == 0) {
                    z3 = z;
                }
                if ((i2 & 8) != 0) {
                    buttonStyle2 = ButtonStyles.defaultStyle(composer);
                }
                if ((i2 & 0x10) != 0) {
                    animationFactory2 = BoxHelper.border(0L, null, composer, 3);
                }
                z = z3;
            }
            composer.endDefaults();
            Object rememberedValue = composer.rememberedValue();
            // Reuses a remembered SharedFlowEmitter. If the slot holds DEFAULT_CONFIG, it asks
            // Analytics.rememberEmitter for one.
            SharedFlowEmitter sharedFlowEmitter = (SharedFlowEmitter) (rememberedValue == ConfigDefaults.DEFAULT_CONFIG ? Analytics.rememberEmitter(composer) : rememberedValue);
            // Provides null for ButtonLocals.LOCAL around the content. The lambda is remembered
            // under a fixed key, so the same ActionButtonContent instance carries the resolved
            // style, animation factory and enabled flag.
            CompositionLocalKt.CompositionLocalProvider(ButtonLocals.LOCAL.provides(null), (Function2) ComposableLambdaKt.rememberComposableLambda(-1249127309, true, new ActionButtonContent(supplier2, modifier3, sharedFlowEmitter, animationFactory2, z, buttonStyle2, borderStroke2), composer, 54), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart scope stores the resolved buttonStyle2 and animationFactory2, not the
            // caller's originals, together with the original flags i and i2.
            endRestartGroup.updateScope(new ButtonArgs(supplier2, modifier3, z, buttonStyle2, animationFactory2, borderStroke2, i, i2));
        }
    }

    /**
     * Copies characters start (inclusive) to end (exclusive) of charSequence into cArr, beginning
     * at destOffset. For example, start 2, end 5 and destOffset 0 fill cArr[0..2]; end <= start
     * copies nothing.
     */
    public static final void copyChars(CharSequence charSequence, char[] cArr, int destOffset, int start, int end) {
        // A WrappedCharSequence is unwrapped first, recursively, so the copy reads the inner text
        // with the same indices.
        if (charSequence instanceof WrappedCharSequence) {
            copyChars(((WrappedCharSequence) charSequence).text, cArr, destOffset, start, end);
            return;
        }
        while (start < end) {
            cArr[destOffset] = charSequence.charAt(start);
            start++;
            destOffset++;
        }
    }

    /**
     * Returns a packed pair of ints: the high 32 bits hold an offset and the low 32 bits a second
     * value, read back with >> 32 and & 0xffffffffL. i is the offset to compare against, and
     * selectionState supplies the optional index mapping and the transform.
     */
    public static final long resolveSelection(int offset, int i, SelectionState selectionState) {
        long pack;
        SelectionValue selectionValue;
        if (offset == -1) {
            // offset -1 short-circuits: i goes in the high half and all ones in the low half. For
            // example, i = 5 gives 0x00000005FFFFFFFF.
            return (long) i << 32 | 0xffffffffL;
        }
        // z records whether offset lies after i, and it chooses between marker 1 (after) and 2
        // (not after) in the packed results below.
        boolean z = offset > i;
        ValueHolder valueHolder = selectionState.valueHolder;
        IndexMapper indexMapper = null;
        if (valueHolder != null && (selectionValue = (SelectionValue) valueHolder.getValue()) != null) {
            indexMapper = selectionValue.indexMapper;
        }
        // Without an index mapper, the offset is treated as a collapsed range whose start and end
        // both equal offset.
        if (indexMapper != null) {
            pack = indexMapper.mapIndex(offset, false);
        } else {
            pack = androidx.compose.ui.text.TextRangeKt.TextRange(offset, offset);
        }
        long transformOffset = selectionState.transformOffset(pack);
        // Classifies the input range and its transformed range: both collapsed gives 1, both
        // expanded gives 3, only the transformed range expanded gives 2, and anything else gives
        // 4. That value goes through Analytics.ordinal before the branches below.
        int classify = Analytics.ordinal(ChartConfig.isCollapsed(pack) && ChartConfig.isCollapsed(transformOffset) ? 1 : !ChartConfig.isCollapsed(pack) && !ChartConfig.isCollapsed(transformOffset) ? 3 : ChartConfig.isCollapsed(pack) && !ChartConfig.isCollapsed(transformOffset) ? 2 : 4);
        if (classify != 0) {
            if (classify != 1) {
                if (classify != 2) {
                    if (classify != 3) {
                        ErrorReporter.unreachable();
                        return 0L;
                    }
                    // In this branch, offset goes in the high half with all ones in the low half,
                    // the same shape as the offset == -1 result.
                    return (long) offset << 32 | 0xffffffffL;
                }
                // With z set, this branch snaps to the end of the transformed range with marker 1;
                // otherwise it snaps to the start with marker 2.
                return z ? androidx.compose.ui.util.InlineClassHelperKt.packInts((int) (transformOffset & 0xffffffffL), 1) : androidx.compose.ui.util.InlineClassHelperKt.packInts((int) (transformOffset >> 32), 2);
            }
            // If offset already sits on the boundary facing the direction of travel (the start
            // when z is set, the end otherwise), offset is kept. Otherwise it moves to the
            // opposite boundary, with marker 1 when landing on an end and 2 when landing on a
            // start.
            return z ? offset == ((int) (transformOffset >> 32)) ? androidx.compose.ui.util.InlineClassHelperKt.packInts(offset, 1) : androidx.compose.ui.util.InlineClassHelperKt.packInts((int) (transformOffset & 0xffffffffL), 2) : offset == ((int) (transformOffset & 0xffffffffL)) ? androidx.compose.ui.util.InlineClassHelperKt.packInts(offset, 2) : androidx.compose.ui.util.InlineClassHelperKt.packInts((int) (transformOffset >> 32), 1);
        }
        // In this branch, offset is kept as it is, with marker 1 when it lies after i and 2
        // otherwise.
        return androidx.compose.ui.util.InlineClassHelperKt.packInts(offset, z ? 1 : 2);
    }

    /**
     * For a List this reads the last element by index in constant time; any other iterable is
     * walked to its end.
     */
    public static Object lastElement(Iterable iterable) {
        if (iterable instanceof List) {
            List list = (List) iterable;
            if (!list.isEmpty()) {
                return list.get(list.size() - 1);
            }
            // For an empty List, ErrorReporter.noSuchElement is called, and null is returned if
            // that call comes back.
            ErrorReporter.noSuchElement();
            return null;
        }
        Iterator iterator = iterable.iterator();
        Object next;
        do {
            // The first next() runs before any hasNext() check, so an empty non-List iterable
            // reaches Iterator.next() with no elements.
            next = iterator.next();
        } while (iterator.hasNext());
        return next;
    }

    /** The last item of the iterable, as lastElement. */
    public static Object last(Iterable iterable) {
        return lastElement(iterable);
    }


    /**
     * Builds the shared AdSdkRegistry on first call, using double-checked locking on
     * AdSdkRegistry.lock so only one thread creates it. initParams is used only by the call that
     * creates the instance; later calls ignore their argument.
     */
    public static AdSdkRegistry getInstance(InitParams initParams) {
        if (AdSdkRegistry.sharedInstance == null) {
            synchronized (AdSdkRegistry.lock) {
                if (AdSdkRegistry.sharedInstance == null) {
                    MediaLoader mediaLoader = new MediaLoader((byte) 3);
                    ResourceHolder3 resourceHolder3 = new ResourceHolder3(mediaLoader);
                    ListenerRegistry listenerRegistry = new ListenerRegistry((byte) 2);
                    new AdOptions((byte) 13, false);
                    AdSdkRegistry tracker = new AdSdkRegistry();
                    tracker.resourceHolder = resourceHolder3;
                    tracker.listenerRegistry = listenerRegistry;
                    tracker.initParams = initParams;
                    // The registry is published to sharedInstance only after every field,
                    // including state = 1, is set.
                    tracker.state = 1;
                    AdSdkRegistry.sharedInstance = tracker;
                }
            }
        }
        AdSdkRegistry gestureStateTracker = AdSdkRegistry.sharedInstance;
        if (gestureStateTracker != null) {
            return gestureStateTracker;
        }
        ErrorReporter.report("Required value was null.");
        return null;
    }


    /**
     * Returns the first reason found, checking in this order: not attached, GONE (8), INVISIBLE
     * (4), any other non-VISIBLE value, then zero alpha. Returns null when none applies.
     */
    public static String getNotShownReason(View view) {
        if (!view.isAttachedToWindow()) {
            return "notAttached";
        }
        int visibility = view.getVisibility();
        if (visibility == 8) {
            return "viewGone";
        }
        if (visibility == 4) {
            return "viewInvisible";
        }
        if (visibility != 0) {
            return "viewNotVisible";
        }
        // Only an alpha of exactly 0.0f counts, so a nearly transparent view with alpha 0.01f
        // returns null.
        if (view.getAlpha() == 0.0f) {
            return "viewAlphaZero";
        }
        return null;
    }

    // The factory's default cipher suites in their own order, with TLS_RSA_WITH_AES_128_CBC_SHA
    // appended when the factory does not list it.
    public static final String[] preferredCipherSuites(SSLSocketFactory factory) {
        int level = TlsSettings.level;
        String[] defaultCipherSuites = factory.getDefaultCipherSuites();
        // Arrays.asList is fixed-size, so it is copied into an ArrayList before appending to
        // it.
        ArrayList list = new ArrayList<>(Arrays.asList(Arrays.copyOf(defaultCipherSuites, defaultCipherSuites.length)));
        if (!list.contains("TLS_RSA_WITH_AES_128_CBC_SHA")) {
            list.add("TLS_RSA_WITH_AES_128_CBC_SHA");
        }
        // toArray with a zero-length array allocates a new String array sized to the list.
        return (String[]) list.toArray(new String[0]);
    }

    /**
     * Assigns obj to variableHolder only when obj's runtime type matches the holder's type; on a
     * mismatch it logs a warning naming the type received and leaves the value unchanged. Holders
     * of none of the listed types are ignored.
     */
    public static final void setVariableValue(VariableHolder variableHolder, Object obj) {
        // The default type name "dict" is the one used when obj is a JSONObject. Double becomes
        // "number", JSONArray becomes "array", and any other class becomes its lower-cased simple
        // name.
        String typeName = "dict";
        if (variableHolder instanceof ArrayVariable) {
            ArrayVariable arrayVariable = (ArrayVariable) variableHolder;
            String name = arrayVariable.name;
            boolean isArray = obj instanceof JSONArray;
            JSONArray array = (JSONArray) (!isArray ? null : obj);
            if (array != null) {
                arrayVariable.setValue(array);
                return;
            }
            if (!(obj instanceof Double)) {
                if (!isArray) {
                    if (!(obj instanceof JSONObject)) {
                        // obj must be non-null: null matches no instanceof test and so reaches
                        // getClass, which throws NullPointerException.
                        typeName = obj.getClass().getSimpleName().toLowerCase(Locale.ROOT);
                    }
                } else {
                    typeName = "array";
                }
            } else {
                typeName = "number";
            }
            VariableLogger.log(2, null, Analytics.concat("Trying to set value with invalid type (", typeName, ") to variable ", name));
            return;
        }
        if (variableHolder instanceof BooleanVariable) {
            BooleanVariable booleanVariable = (BooleanVariable) variableHolder;
            String name = booleanVariable.name;
            Boolean bool = (Boolean) (!(obj instanceof Boolean) ? null : obj);
            if (bool != null) {
                booleanVariable.setValue(bool);
                return;
            }
            if (!(obj instanceof Double)) {
                if (!(obj instanceof JSONArray)) {
                    if (!(obj instanceof JSONObject)) {
                        typeName = obj.getClass().getSimpleName().toLowerCase(Locale.ROOT);
                    }
                } else {
                    typeName = "array";
                }
            } else {
                typeName = "number";
            }
            VariableLogger.log(2, null, Analytics.concat("Trying to set value with invalid type (", typeName, ") to variable ", name));
            return;
        }
        // Only a boxed Integer is accepted, so Long 5L logs "(long)" and Double 5.0 logs
        // "(number)".
        if (variableHolder instanceof IntegerVariable) {
            IntegerVariable integerVariable = (IntegerVariable) variableHolder;
            String name = integerVariable.name;
            Number number = (Integer) (!(obj instanceof Integer) ? null : obj);
            if (number != null) {
                integerVariable.setValue(number.intValue());
                return;
            }
            if (!(obj instanceof Double)) {
                if (!(obj instanceof JSONArray)) {
                    if (!(obj instanceof JSONObject)) {
                        typeName = obj.getClass().getSimpleName().toLowerCase(Locale.ROOT);
                    }
                } else {
                    typeName = "array";
                }
            } else {
                typeName = "number";
            }
            VariableLogger.log(2, null, Analytics.concat("Trying to set value with invalid type (", typeName, ") to variable ", name));
            return;
        }
        if (variableHolder instanceof DictVariable) {
            DictVariable dictVariable = (DictVariable) variableHolder;
            String name = dictVariable.name;
            boolean isObject = obj instanceof JSONObject;
            JSONObject object = (JSONObject) (!isObject ? null : obj);
            if (object != null) {
                dictVariable.setValue(object);
                return;
            }
            if (!(obj instanceof Double)) {
                if (!(obj instanceof JSONArray)) {
                    if (!isObject) {
                        typeName = obj.getClass().getSimpleName().toLowerCase(Locale.ROOT);
                    }
                } else {
                    typeName = "array";
                }
            } else {
                typeName = "number";
            }
            VariableLogger.log(2, null, Analytics.concat("Trying to set value with invalid type (", typeName, ") to variable ", name));
            return;
        }
        if (variableHolder instanceof DoubleVariable) {
            DoubleVariable doubleVariable = (DoubleVariable) variableHolder;
            String name = doubleVariable.name;
            boolean isDouble = obj instanceof Double;
            Number number = (Double) (!isDouble ? null : obj);
            if (number != null) {
                doubleVariable.setValue(number.doubleValue());
                return;
            }
            if (!isDouble) {
                if (!(obj instanceof JSONArray)) {
                    if (!(obj instanceof JSONObject)) {
                        typeName = obj.getClass().getSimpleName().toLowerCase(Locale.ROOT);
                    }
                } else {
                    typeName = "array";
                }
            } else {
                typeName = "number";
            }
            VariableLogger.log(2, null, Analytics.concat("Trying to set value with invalid type (", typeName, ") to variable ", name));
            return;
        }
        // Only a boxed Long is accepted. An Integer 5 logs "Trying to set value with invalid type
        // (integer) to variable" followed by the name.
        if (variableHolder instanceof LongVariable) {
            LongVariable longVariable = (LongVariable) variableHolder;
            String name = longVariable.name;
            Number number = (Long) (!(obj instanceof Long) ? null : obj);
            if (number != null) {
                longVariable.setValue(number.longValue());
                return;
            }
            if (!(obj instanceof Double)) {
                if (!(obj instanceof JSONArray)) {
                    if (!(obj instanceof JSONObject)) {
                        typeName = obj.getClass().getSimpleName().toLowerCase(Locale.ROOT);
                    }
                } else {
                    typeName = "array";
                }
            } else {
                typeName = "number";
            }
            VariableLogger.log(2, null, Analytics.concat("Trying to set value with invalid type (", typeName, ") to variable ", name));
            return;
        }
        if (variableHolder instanceof StringVariable) {
            String name = ((StringVariable) variableHolder).name;
            String str = (String) (!(obj instanceof String) ? null : obj);
            if (str != null) {
                ((StringVariable) variableHolder).setValue(str);
                return;
            }
            if (!(obj instanceof Double)) {
                if (!(obj instanceof JSONArray)) {
                    if (!(obj instanceof JSONObject)) {
                        typeName = obj.getClass().getSimpleName().toLowerCase(Locale.ROOT);
                    }
                } else {
                    typeName = "array";
                }
            } else {
                typeName = "number";
            }
            VariableLogger.log(2, null, Analytics.concat("Trying to set value with invalid type (", typeName, ") to variable ", name));
            return;
        }
        if (variableHolder instanceof UriVariable) {
            UriVariable uriVariable = (UriVariable) variableHolder;
            String name = uriVariable.name;
            Uri uri = (Uri) (!(obj instanceof Uri) ? null : obj);
            if (uri != null) {
                uriVariable.setValue(uri);
                return;
            }
            if (!(obj instanceof Double)) {
                if (!(obj instanceof JSONArray)) {
                    if (!(obj instanceof JSONObject)) {
                        typeName = obj.getClass().getSimpleName().toLowerCase(Locale.ROOT);
                    }
                } else {
                    typeName = "array";
                }
            } else {
                typeName = "number";
            }
            VariableLogger.log(2, null, Analytics.concat("Trying to set value with invalid type (", typeName, ") to variable ", name));
            return;
        }
        // The expected type comes from the variable's own VariableType ordinal: 0 String, 1 Long,
        // 2 Double, 3 Boolean, 4 ExpressionVariable, 5 ColorValue, 6 ListVariable, 7 JSONObject, 8
        // JSONArray.
        if (variableHolder instanceof TypedVariable) {
            TypedVariable typedVariable = (TypedVariable) variableHolder;
            VariableType variableType = typedVariable.type;
            String name = typedVariable.name;
            Object value;
            switch (variableType.ordinal()) {
                case 0:
                    value = (String) (!(obj instanceof String) ? null : obj);
                    if (value != null) {
                        break;
                    }
                    if (!(obj instanceof Double)) {
                        if (!(obj instanceof JSONArray)) {
                            if (!(obj instanceof JSONObject)) {
                                typeName = obj.getClass().getSimpleName().toLowerCase(Locale.ROOT);
                            }
                        } else {
                            typeName = "array";
                        }
                    } else {
                        typeName = "number";
                    }
                    VariableLogger.log(2, null, Analytics.concat("Trying to set value with invalid type (", typeName, ") to variable ", name));
                    return;
                case 1:
                    value = (Long) (!(obj instanceof Long) ? null : obj);
                    if (value != null) {
                        break;
                    }
                    if (!(obj instanceof Double)) {
                        if (!(obj instanceof JSONArray)) {
                            if (!(obj instanceof JSONObject)) {
                                typeName = obj.getClass().getSimpleName().toLowerCase(Locale.ROOT);
                            }
                        } else {
                            typeName = "array";
                        }
                    } else {
                        typeName = "number";
                    }
                    VariableLogger.log(2, null, Analytics.concat("Trying to set value with invalid type (", typeName, ") to variable ", name));
                    return;
                case 2: {
                    boolean isDouble = obj instanceof Double;
                    value = (Double) (!isDouble ? null : obj);
                    if (value != null) {
                        break;
                    }
                    if (!isDouble) {
                        if (!(obj instanceof JSONArray)) {
                            if (!(obj instanceof JSONObject)) {
                                typeName = obj.getClass().getSimpleName().toLowerCase(Locale.ROOT);
                            }
                        } else {
                            typeName = "array";
                        }
                    } else {
                        typeName = "number";
                    }
                    VariableLogger.log(2, null, Analytics.concat("Trying to set value with invalid type (", typeName, ") to variable ", name));
                    return;
                }
                case 3:
                    value = (Boolean) (!(obj instanceof Boolean) ? null : obj);
                    if (value != null) {
                        break;
                    }
                    if (!(obj instanceof Double)) {
                        if (!(obj instanceof JSONArray)) {
                            if (!(obj instanceof JSONObject)) {
                                typeName = obj.getClass().getSimpleName().toLowerCase(Locale.ROOT);
                            }
                        } else {
                            typeName = "array";
                        }
                    } else {
                        typeName = "number";
                    }
                    VariableLogger.log(2, null, Analytics.concat("Trying to set value with invalid type (", typeName, ") to variable ", name));
                    return;
                case 4:
                    value = (ExpressionVariable) (!(obj instanceof ExpressionVariable) ? null : obj);
                    if (value != null) {
                        break;
                    }
                    if (!(obj instanceof Double)) {
                        if (!(obj instanceof JSONArray)) {
                            if (!(obj instanceof JSONObject)) {
                                typeName = obj.getClass().getSimpleName().toLowerCase(Locale.ROOT);
                            }
                        } else {
                            typeName = "array";
                        }
                    } else {
                        typeName = "number";
                    }
                    VariableLogger.log(2, null, Analytics.concat("Trying to set value with invalid type (", typeName, ") to variable ", name));
                    return;
                case 5:
                    value = (ColorValue) (!(obj instanceof ColorValue) ? null : obj);
                    if (value != null) {
                        break;
                    }
                    if (!(obj instanceof Double)) {
                        if (!(obj instanceof JSONArray)) {
                            if (!(obj instanceof JSONObject)) {
                                typeName = obj.getClass().getSimpleName().toLowerCase(Locale.ROOT);
                            }
                        } else {
                            typeName = "array";
                        }
                    } else {
                        typeName = "number";
                    }
                    VariableLogger.log(2, null, Analytics.concat("Trying to set value with invalid type (", typeName, ") to variable ", name));
                    return;
                case 6:
                    value = (ListVariable) (!(obj instanceof ListVariable) ? null : obj);
                    if (value != null) {
                        break;
                    }
                    if (!(obj instanceof Double)) {
                        if (!(obj instanceof JSONArray)) {
                            if (!(obj instanceof JSONObject)) {
                                typeName = obj.getClass().getSimpleName().toLowerCase(Locale.ROOT);
                            }
                        } else {
                            typeName = "array";
                        }
                    } else {
                        typeName = "number";
                    }
                    VariableLogger.log(2, null, Analytics.concat("Trying to set value with invalid type (", typeName, ") to variable ", name));
                    return;
                case 7: {
                    boolean isObject = obj instanceof JSONObject;
                    value = (JSONObject) (!isObject ? null : obj);
                    if (value != null) {
                        break;
                    }
                    if (!(obj instanceof Double)) {
                        if (!(obj instanceof JSONArray)) {
                            if (!isObject) {
                                typeName = obj.getClass().getSimpleName().toLowerCase(Locale.ROOT);
                            }
                        } else {
                            typeName = "array";
                        }
                    } else {
                        typeName = "number";
                    }
                    VariableLogger.log(2, null, Analytics.concat("Trying to set value with invalid type (", typeName, ") to variable ", name));
                    return;
                }
                case 8: {
                    boolean isArray = obj instanceof JSONArray;
                    value = (JSONArray) (!isArray ? null : obj);
                    if (value != null) {
                        break;
                    }
                    if (!(obj instanceof Double)) {
                        if (!isArray) {
                            if (!(obj instanceof JSONObject)) {
                                typeName = obj.getClass().getSimpleName().toLowerCase(Locale.ROOT);
                            }
                        } else {
                            typeName = "array";
                        }
                    } else {
                        typeName = "number";
                    }
                    VariableLogger.log(2, null, Analytics.concat("Trying to set value with invalid type (", typeName, ") to variable ", name));
                    return;
                }
                // Any ordinal beyond 8 goes to ErrorReporter.unreachable, and the method returns
                // without setting a value.
                default:
                    ErrorReporter.unreachable();
                    return;
            }
            // Only the TypedVariable path locks, on the variable itself, while the delegate's
            // value is replaced. The other holder types call setValue directly.
            synchronized (typedVariable) {
                typedVariable.delegate.setValue(value);
            }
        }
    }

    /**
     * Null-safe comparison through Arrays.equals: two nulls are equal, null and non-null are not,
     * and otherwise lengths and elements must match in order.
     */
    public static boolean longArrayEquals(long[] arr1, long[] arr2) {
        return Arrays.equals(arr1 == null ? null : arr1, arr2 == null ? null : arr2);
    }

    public static boolean byteArrayEquals(byte[] arr1, byte[] arr2) {
        return Arrays.equals(arr1 == null ? null : arr1, arr2 == null ? null : arr2);
    }

    public static boolean intArrayEquals(int[] arr1, int[] arr2) {
        return Arrays.equals(arr1 == null ? null : arr1, arr2 == null ? null : arr2);
    }

    public static boolean shortArrayEquals(short[] arr1, short[] arr2) {
        return Arrays.equals(arr1 == null ? null : arr1, arr2 == null ? null : arr2);
    }

    public static ProviderHandle defaultProvider() {
        return ProviderDefaults.INSTANCE;
    }

    /**
     * True only when the FLAG_CANCELED bit is set in the event's flags; other flags do not affect
     * the result.
     */
    public static final boolean isCanceled(KeyEvent keyEvent) {
        return (keyEvent.getFlags() & KeyEvent.FLAG_CANCELED) == KeyEvent.FLAG_CANCELED;
    }

    /**
     * Formats as "[1, 2, 3]" with ", " between elements. A limit of -1 means no truncation, so
     * "..." never appears; a null array gives the string "null".
     */
    public static String byteArrayToString(byte[] byteArray) {
        if (byteArray != null) {
            return CollectionsKt.joinToString(new ByteIterable(byteArray), ", ", "[", "]", -1, "...", null);
        }
        return "null";
    }

    public static String intArrayToString(int[] intArray) {
        if (intArray != null) {
            return CollectionsKt.joinToString(new IntIterable(intArray), ", ", "[", "]", -1, "...", null);
        }
        return "null";
    }

    public static String shortArrayToString(short[] shortArray) {
        if (shortArray != null) {
            return CollectionsKt.joinToString(new ShortIterable(shortArray), ", ", "[", "]", -1, "...", null);
        }
        return "null";
    }

    public static String longArrayToString(long[] longArray) {
        if (longArray != null) {
            return CollectionsKt.joinToString(new LongIterable(longArray), ", ", "[", "]", -1, "...", null);
        }
        return "null";
    }

    // Falls back to the plain alpha once setTransitionAlpha is found to be missing.
    public void setTransitionAlpha(View view, float alpha) {
        // Tries View.setTransitionAlpha first. On NoSuchMethodError it clears the shared flag and
        // falls through to setAlpha, so the failing call still applies the alpha.
        if (useTransitionAlpha) {
            try {
                view.setTransitionAlpha(alpha);
                return;
            } catch (NoSuchMethodError e) {
                useTransitionAlpha = false;
            }
        }
        view.setAlpha(alpha);
    }

    /**
     * Accepts only a buffer at position 0 that is backed by an array starting at arrayOffset 0, so
     * index 0 of the backing array is the first byte of the data. Other buffers are reported as
     * invalid arguments and yield null.
     */
    public EntryList decode(DecodeRequest request) {
        ByteBuffer buffer = request.data;
        if (buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0) {
            // When the request carries the Integer.MIN_VALUE flag, null is returned without
            // calling decodeBuffer.
            if (request.hasFlag(Integer.MIN_VALUE)) {
                return null;
            }
            return decodeBuffer(request, buffer);
        }
        ErrorReporter.reportInvalidArgument();
        return null;
    }

    /**
     * Subclasses implement the actual decoding. decode calls it only after the buffer checks pass
     * and the flag is absent.
     */
    public abstract EntryList decodeBuffer(DecodeRequest request, ByteBuffer buffer);

    public float getTransitionAlpha(View view) {
        // Mirrors setTransitionAlpha: it reads the transition alpha while the flag holds, and on
        // NoSuchMethodError clears the flag and returns getAlpha instead.
        if (useTransitionAlpha) {
            try {
                return view.getTransitionAlpha();
            } catch (NoSuchMethodError e) {
                useTransitionAlpha = false;
            }
        }
        return view.getAlpha();
    }
}
